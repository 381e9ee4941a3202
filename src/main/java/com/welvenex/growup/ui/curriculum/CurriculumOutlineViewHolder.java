/*
 * Keeps an outline item's data binding so OutlineAdapter can set the title and position on it, and
 * uses the binding's root as the item view.
 */
package com.welvenex.growup.ui.curriculum;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.ItemCurriculumOutlineBinding;

/**
 * 课程大纲条目ViewHolder
 */
public final class CurriculumOutlineViewHolder extends RecyclerView.ViewHolder {

    public final ItemCurriculumOutlineBinding binding;

    public CurriculumOutlineViewHolder(ItemCurriculumOutlineBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
