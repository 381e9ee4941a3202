/*
 * Shows a list of DictionaryData entries as RecyclerView rows. Each row is inflated from
 * FragmentStudiesHotCityItemBinding and wrapped in a HotCityViewHolder. On bind, the entry at that
 * position is set on the binding, and a HotCityClickListener is attached that receives this
 * adapter and the entry. The list is kept by reference, so the row count follows its current size.
 */
package com.welvenex.growup.ui.studies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.studies.click.HotCityClickListener;

import com.welvenex.growup.data.DictionaryData;
import com.welvenex.growup.databinding.FragmentStudiesHotCityItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HotCityAdapter extends RecyclerView.Adapter<HotCityViewHolder> {
    public final List<DictionaryData> dataList;

    public HotCityAdapter(List<DictionaryData> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
    }

    @Override
    public HotCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attach false lets the parent's layout params apply while leaving
        // RecyclerView to add the row itself.
        FragmentStudiesHotCityItemBinding binding = FragmentStudiesHotCityItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new HotCityViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(HotCityViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DictionaryData data = dataList.get(position);
        // A null element in dataList throws here before anything is bound.
        Intrinsics.checkNotNullParameter(data, "item");
        holder.binding.setItem(data);
        // Applies the new item at once, so the row has the right contents before it is measured
        // rather than on the next frame.
        holder.binding.executePendingBindings();

        View root = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(root, "holder.itemView");
        // A fresh listener is made on every bind, so a recycled row always carries the entry for
        // its current position.
        root.setOnClickListener(
                new HotCityClickListener(root, 500L, this, data)
        );
    }

    /**
     * Null until a caller assigns it, and the methods here never read it.
     */
    public Function1<? super DictionaryData, Unit> onItemClick;
}
