package com.welvenex.growup.ui.studies;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.FragmentStudiesHotCityItemBinding;

import g.t.c.Intrinsics;

public final class HotCityViewHolder extends RecyclerView.ViewHolder{

    public final FragmentStudiesHotCityItemBinding binding;


    public HotCityViewHolder(FragmentStudiesHotCityItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.e(binding, "binding");
        this.binding = binding;
    }
}
