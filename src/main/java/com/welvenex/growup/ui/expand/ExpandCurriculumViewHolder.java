package com.welvenex.growup.ui.expand;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.ItemCurriculumBinding;

import g.t.c.Intrinsics;

public final class ExpandCurriculumViewHolder extends RecyclerView.ViewHolder {
    public final ItemCurriculumBinding binding;

    public ExpandCurriculumViewHolder(ItemCurriculumBinding itemCurriculumBinding) {
        super(itemCurriculumBinding.getRoot());
        Intrinsics.e(itemCurriculumBinding, "binding");
        binding = itemCurriculumBinding;
    }

}
