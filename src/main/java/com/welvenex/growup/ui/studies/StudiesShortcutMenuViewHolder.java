/*
 * Wraps a menu binding: its root becomes the item view, and the binding stays here so the adapter
 * can fill it.
 */
package com.welvenex.growup.ui.studies;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.FragmentStudiesMenuBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StudiesShortcutMenuViewHolder extends RecyclerView.ViewHolder {

    public final FragmentStudiesMenuBinding binding;

    public StudiesShortcutMenuViewHolder(FragmentStudiesMenuBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
