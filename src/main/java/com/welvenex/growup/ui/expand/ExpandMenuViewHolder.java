/*
 * RecyclerView holder for the menu row that keeps the FragmentExpandMenuBinding so the adapter can
 * reach its views directly. The binding's root is passed to super first, so a null binding fails
 * there.
 */
package com.welvenex.growup.ui.expand;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.FragmentExpandMenuBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandMenuViewHolder extends RecyclerView.ViewHolder {
    public final FragmentExpandMenuBinding binding;

    public ExpandMenuViewHolder(FragmentExpandMenuBinding fragmentExpandMenuBinding) {
        super(fragmentExpandMenuBinding.getRoot());
        Intrinsics.checkNotNullParameter(fragmentExpandMenuBinding, "binding");
        binding = fragmentExpandMenuBinding;
    }

}
