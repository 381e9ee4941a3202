package com.welvenex.growup.ui.studies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.studies.click.ShortcutMenuClickListener;

import com.welvenex.growup.data.BannerDataItem;
import com.welvenex.growup.databinding.FragmentStudiesMenuItemBinding;

import g.Unit;
import g.t.b.Function1;
import g.t.c.Intrinsics;

import java.util.List;

public final class ShortcutMenuAdapter extends RecyclerView.Adapter<ShortcutMenuViewHolder> {
    public final List<BannerDataItem> dataList;

    public ShortcutMenuAdapter(List<BannerDataItem> dataList) {
        Intrinsics.e(dataList, "dataList");
        this.dataList = dataList;
    }

    @Override
    public ShortcutMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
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
        Intrinsics.e(holder, "holder");
        BannerDataItem data = dataList.get(position);
        Intrinsics.e(data, "item");
        holder.binding.setItem(data);
        holder.binding.executePendingBindings();

        View root = holder.itemView.getRootView();
        Intrinsics.d(root, "holder.itemView.rootView");
        root.setOnClickListener(
                new ShortcutMenuClickListener(root, 500L, this, data)
        );
    }

    public Function1<? super BannerDataItem, Unit> onItemClick;
}
