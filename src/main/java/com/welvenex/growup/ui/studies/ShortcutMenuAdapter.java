/*
 * Turns a list of BannerDataItem entries into shortcut-menu rows built from
 * FragmentStudiesMenuItemBinding and held by ShortcutMenuViewHolder. Binding puts the entry for
 * the position on the row's binding. It then attaches a ShortcutMenuClickListener given the row
 * view, this adapter and that entry. The adapter holds the caller's list by reference, and
 * getItemCount reads its size on each call.
 */
package com.welvenex.growup.ui.studies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.studies.click.ShortcutMenuClickListener;

import com.welvenex.growup.data.BannerDataItem;
import com.welvenex.growup.databinding.FragmentStudiesMenuItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShortcutMenuAdapter extends RecyclerView.Adapter<ShortcutMenuViewHolder> {
    public final List<BannerDataItem> dataList;

    public ShortcutMenuAdapter(List<BannerDataItem> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
    }

    @Override
    public ShortcutMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is not attached here because RecyclerView adds it, but parent is still passed so
        // its layout params are used.
        FragmentStudiesMenuItemBinding binding = FragmentStudiesMenuItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new ShortcutMenuViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(ShortcutMenuViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BannerDataItem data = dataList.get(position);
        // Throws if the list holds a null at this position.
        Intrinsics.checkNotNullParameter(data, "item");
        holder.binding.setItem(data);
        // Without this call the binding would update on the next frame, after the row may already
        // be laid out with stale data.
        holder.binding.executePendingBindings();

        View root = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(root, "holder.itemView");
        // Rebuilt on each bind so the listener never holds the entry of a row's earlier position.
        root.setOnClickListener(
                new ShortcutMenuClickListener(root, 500L, this, data)
        );
    }

    /**
     * Stays null unless set from outside; nothing in this class calls it.
     */
    public Function1<? super BannerDataItem, Unit> onItemClick;
}
