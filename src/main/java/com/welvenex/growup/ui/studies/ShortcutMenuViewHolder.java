/*
 * Holder for one shortcut menu entry, keeping its FragmentStudiesMenuItemBinding so the adapter
 * binds the entry's views through it.
 */
package com.welvenex.growup.ui.studies;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.FragmentStudiesMenuItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutMenuViewHolder extends RecyclerView.ViewHolder{

    public final FragmentStudiesMenuItemBinding binding;


    public ShortcutMenuViewHolder(FragmentStudiesMenuItemBinding binding) {
        // The super call needs the binding's root, so a null binding throws there first.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
