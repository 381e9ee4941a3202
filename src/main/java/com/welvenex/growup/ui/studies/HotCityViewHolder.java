/*
 * Holder for one hot-city item row, storing its FragmentStudiesHotCityItemBinding so the adapter
 * can reach that row's views without lookups.
 */
package com.welvenex.growup.ui.studies;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.FragmentStudiesHotCityItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HotCityViewHolder extends RecyclerView.ViewHolder{

    public final FragmentStudiesHotCityItemBinding binding;


    public HotCityViewHolder(FragmentStudiesHotCityItemBinding binding) {
        // A null binding throws at getRoot() before the explicit check below runs.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
