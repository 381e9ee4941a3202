/*
 * Wraps one head row of the studies detail list, keeping its generated binding for the adapter to
 * fill.
 */
package com.welvenex.growup.ui.studies;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.StudiesDetailHolderHeadBinding;

public final class StudiesDetailHeadViewHolder extends RecyclerView.ViewHolder {
    public final StudiesDetailHolderHeadBinding binding;
    
    public StudiesDetailHeadViewHolder(@NonNull StudiesDetailHolderHeadBinding binding) {
        // The binding's root view is what RecyclerView recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
