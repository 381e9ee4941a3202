/*
 * RecyclerView holder for the my-curriculum row. It passes the view to the base class and stores
 * no reference of its own.
 */
package com.welvenex.growup.ui.expand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandMyCurriculumViewHolder extends RecyclerView.ViewHolder {

    public ExpandMyCurriculumViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");

    }

}
