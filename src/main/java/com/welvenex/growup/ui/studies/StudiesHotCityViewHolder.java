/*
 * Wraps one hot city item of the studies screen, keeping its generated binding for the adapter to
 * fill.
 */
package com.welvenex.growup.ui.studies;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.FragmentStudiesHotCityBinding;

public final class StudiesHotCityViewHolder extends RecyclerView.ViewHolder {
    
    public final FragmentStudiesHotCityBinding binding;
    
    public StudiesHotCityViewHolder(@NonNull FragmentStudiesHotCityBinding binding) {
        // The root view becomes the holder's item view.
        super(binding.getRoot());
        this.binding = binding;
    }
}
