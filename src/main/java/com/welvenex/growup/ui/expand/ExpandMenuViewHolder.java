package com.welvenex.growup.ui.expand;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.FragmentExpandMenuBinding;

import g.t.c.Intrinsics;

public final class ExpandMenuViewHolder extends RecyclerView.ViewHolder {
    public final FragmentExpandMenuBinding binding;

    public ExpandMenuViewHolder(FragmentExpandMenuBinding fragmentExpandMenuBinding) {
        super(fragmentExpandMenuBinding.getRoot());
        Intrinsics.e(fragmentExpandMenuBinding, "binding");
        binding = fragmentExpandMenuBinding;
    }

}
