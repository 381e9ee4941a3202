package com.welvenex.growup.ui.studies;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.FragmentStudiesMenuItemBinding;

import g.t.c.Intrinsics;

public final class ShortcutMenuViewHolder extends RecyclerView.ViewHolder{

    public final FragmentStudiesMenuItemBinding binding;


    public ShortcutMenuViewHolder(FragmentStudiesMenuItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.e(binding, "binding");
        this.binding = binding;
    }
}
