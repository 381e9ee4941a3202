package com.welvenex.growup.ui.expand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g.t.c.Intrinsics;

public final class ExpandMyCurriculumViewHolder extends RecyclerView.ViewHolder {

    public ExpandMyCurriculumViewHolder(View view) {
        super(view);
        Intrinsics.e(view, "view");

    }

}
