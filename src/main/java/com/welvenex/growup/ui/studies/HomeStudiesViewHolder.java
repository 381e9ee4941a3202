/*
 * Holder for one course row in a RecyclerView list, keeping its ItemStudiesBinding in a public
 * field so an adapter can fill the row's views directly.
 */
package com.welvenex.growup.ui.studies;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.ItemStudiesBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 首页课程
 */
public final class HomeStudiesViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemStudiesBinding binding;

    public HomeStudiesViewHolder(ItemStudiesBinding binding) {
        // getRoot() runs before the null check below, so a null binding fails here first.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
