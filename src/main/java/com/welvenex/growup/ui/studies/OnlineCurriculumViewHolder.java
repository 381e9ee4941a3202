/*
 * Holder for one online course row; the adapter fills the row through the public
 * ItemStudiesCurriculumBinding field instead of finding views itself.
 */
package com.welvenex.growup.ui.studies;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.ItemStudiesCurriculumBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 线上课程
 */
public final class OnlineCurriculumViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemStudiesCurriculumBinding binding;

    public OnlineCurriculumViewHolder(ItemStudiesCurriculumBinding binding) {
        // The binding's root view passed to super is the view RecyclerView lays out and recycles
        // for this row.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
