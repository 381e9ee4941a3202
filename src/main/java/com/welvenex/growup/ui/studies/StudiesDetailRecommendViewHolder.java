/*
 * Wraps one recommend row of the studies detail list, keeping its generated binding so an adapter
 * can set its views.
 */
package com.welvenex.growup.ui.studies;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.StudiesDetailHolderRecommendBinding;

public final class StudiesDetailRecommendViewHolder extends RecyclerView.ViewHolder {
    public final StudiesDetailHolderRecommendBinding binding;
    
    public StudiesDetailRecommendViewHolder(@NonNull StudiesDetailHolderRecommendBinding binding) {
        // The binding root serves as the item view.
        super(binding.getRoot());
        this.binding = binding;
    }
}
