/*
 * Wraps a plain inflated View as a RecyclerView row holder and keeps that view in a public field
 * for the adapter to fill.
 */
package com.welvenex.growup.ui.studies;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 课程Banner
 */
public final class StudiesBannerViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public StudiesBannerViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
}
