package com.welvenex.growup.ui.studies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.studies.click.StudiesBannerClickListener;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BannerDataItem;
import com.youth.banner.adapter.BannerAdapter;

import f.a.a.z.d_2;
import f.e.a.m.v.c.y;

import g.Unit;
import g.t.b.Function1;
import g.t.c.Intrinsics;

import java.util.List;

public final class StudiesBannerAdapter extends BannerAdapter<BannerDataItem, StudiesBannerAdapter.BannerViewHolder> {
    public final Function1<BannerDataItem, Unit> onItemClick;

    public StudiesBannerAdapter(List<BannerDataItem> list, Function1<? super BannerDataItem, Unit> onItemClick) {
        super(list);
        this.onItemClick = (Function1<BannerDataItem, Unit>) onItemClick;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerDataItem data, int position, int size) {
        ImageView imageView = holder.imageView;
        if (data != null) {
            String imageUrl = data.getImgs();
            if (imageUrl != null) {
                d_2.m1(imageView, imageUrl, new y(d_2.t0(10)), null);
            }
        }
        imageView.setOnClickListener(new StudiesBannerClickListener(data, this));
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            Intrinsics.e(StudiesBannerAdapter.this, "this$0");
            Intrinsics.e(view, "view");
            View findViewById = view.findViewById(R.id.imageView);
            Intrinsics.d(findViewById, "view.findViewById(R.id.imageView)");
            this.imageView = (ImageView) findViewById;
        }
    }
}
