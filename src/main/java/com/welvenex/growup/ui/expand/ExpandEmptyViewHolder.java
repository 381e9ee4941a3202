/*
 * RecyclerView holder for the empty-state row. It keeps only the plain view it wraps, with no
 * binding or data.
 */
package com.welvenex.growup.ui.expand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandEmptyViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public ExpandEmptyViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

}
