/*
 * Shows a list of StudiesCampTime entries in a RecyclerView, one data-bound row per entry.
 * onCreateViewHolder inflates an ItemStudiesDateBinding for each row, getItemCount reports the
 * list size, and onBindViewHolder passes the entry at that position to the binding's campTime
 * variable. The list is held by reference, so changes to it appear only after the adapter is
 * notified.
 */
package com.welvenex.growup.ui.studies;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.StudiesCampTime;
import com.welvenex.growup.databinding.ItemStudiesDateBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudiesCampDateAdapter extends RecyclerView.Adapter<StudiesCampDateAdapter.StudiesCampDateViewHolder> {
    public final List<StudiesCampTime> dataList;

    public StudiesCampDateAdapter(List<StudiesCampTime> campDateList) {
        Intrinsics.checkNotNullParameter(campDateList, "campDateList");
        this.dataList = campDateList;
    }

    public static final class StudiesCampDateViewHolder extends RecyclerView.ViewHolder {
        public final ItemStudiesDateBinding binding;

        public StudiesCampDateViewHolder(ItemStudiesDateBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @Override
    public StudiesCampDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching to RecyclerView, which adds the row itself.
        ItemStudiesDateBinding binding = ItemStudiesDateBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new StudiesCampDateViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(StudiesCampDateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StudiesCampTime item = dataList.get(position);
        holder.binding.setCampTime(item);
        // Applies the pending binding updates now instead of on the next frame, so a recycled row
        // shows its new entry before it is measured.
        holder.binding.executePendingBindings();
    }
}
