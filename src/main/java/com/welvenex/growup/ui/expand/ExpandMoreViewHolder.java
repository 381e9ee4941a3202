package com.welvenex.growup.ui.expand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g.t.c.Intrinsics;

public final class ExpandMoreViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public ExpandMoreViewHolder(View view) {
        super(view);
        Intrinsics.e(view, "view");
        this.view = view;
    }

}
