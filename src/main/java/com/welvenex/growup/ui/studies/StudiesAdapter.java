/*
 * Binds a list of Studies into card rows, each from ItemStudiesBinding held by the nested
 * StudiesViewHolder. The first and last rows get a 12dp top margin. Each item's formatted tags
 * fill a nested RecyclerView with a flow layout, or that view is hidden when there are none. A
 * StudiesAdapterItemLambda built from this adapter and the item is passed to the tag adapter's
 * click callback. The whole row gets a StudiesItemClickListener that receives the adapter and
 * item.
 */
package com.welvenex.growup.ui.studies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.studies.click.StudiesAdapterItemLambda;
import app.ui.studies.click.StudiesItemClickListener;
import app.ui.studies.click.StudiesListItemCallbackLambda;
import app.common.AppUtilsKt;

import com.welvenex.growup.data.Studies;
import com.welvenex.growup.databinding.ItemStudiesBinding;
import com.welvenex.growup.ui.adapter.TagAdapter;
import com.welvenex.growup.ui.curriculum.TagItemDecoration;
import com.welvenex.growup.widget.FlowLayoutManager;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudiesAdapter extends RecyclerView.Adapter<StudiesAdapter.StudiesViewHolder> {
    public final List<Studies> dataList;

    public StudiesAdapter(List<Studies> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the studies fields and tagRecyclerView
     * directly.
     */
    public static final class StudiesViewHolder extends RecyclerView.ViewHolder {
        public final ItemStudiesBinding binding;

        public StudiesViewHolder(ItemStudiesBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @Override
    public StudiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemStudiesBinding binding = ItemStudiesBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new StudiesViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(StudiesViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A one-item list takes only this branch, since position 0 is also the last, but the
        // result is the same 12dp margin.
        if (position == 0) {
            int marginTop = AppUtils.dpToPx(12);
            View root = holder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            AppUtils.setMarginTop(root, marginTop);
        } else if (position == dataList.size() - 1) {
            int marginTop = AppUtils.dpToPx(12);
            View root = holder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            AppUtils.setMarginTop(root, marginTop);
        }
        Studies item = dataList.get(position);
        // Built once per bind and shared with the tag callback below, so a tag tap is tied to this
        // row's item.
        StudiesAdapterItemLambda itemLambda = new StudiesAdapterItemLambda(this, item);
        holder.binding.setStudies(item);

        // The tag list only appears when formatTag yields a non-empty collection.
        if (AppUtilsKt.isNotEmptyCollection(item.formatTag())) {
            // 允许显示标签
            holder.binding.tagRecyclerView.setVisibility(View.VISIBLE);
            holder.binding.tagRecyclerView.setLayoutManager(new FlowLayoutManager(1));
            // A new TagAdapter is made on each bind, so tags never carry over from the item a
            // recycled row showed before.
            TagAdapter adapter = new TagAdapter(item.formatTag());
            adapter.onItemClick = new StudiesListItemCallbackLambda(itemLambda, item);
            holder.binding.tagRecyclerView.setAdapter(adapter);
            // Clearing first stops a recycled row from stacking one more TagItemDecoration on
            // every bind.
            AppUtils.clearItemDecorations(holder.binding.tagRecyclerView);
            holder.binding.tagRecyclerView.addItemDecoration(new TagItemDecoration(AppUtils.dpToPx(2)));
        } else {
            // GONE rather than INVISIBLE, so an item without tags takes no space for the list.
            holder.binding.tagRecyclerView.setVisibility(View.GONE);
        }

        // Runs after setStudies and the tag setup, so all of the row's bound fields show before
        // layout.
        holder.binding.executePendingBindings();

        View root = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(root, "holder.itemView");
        // A new listener on each bind keeps the click tied to the item now at this position.
        root.setOnClickListener(
                new StudiesItemClickListener(root, 500L, this, item)
        );
    }

    /**
     * Left null unless assigned by a caller; this adapter never invokes it itself.
     */
    public Function1<? super Studies, Unit> onItemClick;
}
