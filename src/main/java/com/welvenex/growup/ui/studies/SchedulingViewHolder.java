/*
 * Holder for one camp arrangement row built from the item_detail_image layout, keeping its binding
 * for the adapter that fills it.
 */
package com.welvenex.growup.ui.studies;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.ItemDetailImageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 营地安排
 */
public final class SchedulingViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemDetailImageBinding binding;

    public SchedulingViewHolder(ItemDetailImageBinding binding) {
        // The binding must be non-null; a null one fails on getRoot() before the explicit check.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
