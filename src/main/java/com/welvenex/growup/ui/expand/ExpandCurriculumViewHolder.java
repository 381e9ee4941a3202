/*
 * RecyclerView holder for a curriculum row that keeps the inflated ItemCurriculumBinding for the
 * adapter. Its root becomes the item view, so a null binding fails in getRoot() before the null
 * check runs.
 */
package com.welvenex.growup.ui.expand;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.ItemCurriculumBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandCurriculumViewHolder extends RecyclerView.ViewHolder {
    public final ItemCurriculumBinding binding;

    public ExpandCurriculumViewHolder(ItemCurriculumBinding itemCurriculumBinding) {
        super(itemCurriculumBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemCurriculumBinding, "binding");
        binding = itemCurriculumBinding;
    }

}
