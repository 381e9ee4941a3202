/*
 * Feeds BannerDataItem entries to a com.youth.banner carousel, one image page per entry.
 * onCreateHolder inflates item_banner and BannerViewHolder finds its ImageView once; onBindView
 * then loads the entry's image URL with Glide using rounded corners and attaches a
 * StudiesBannerClickListener built from the entry and this adapter. The onItemClick callback is
 * kept in a public field and is not called within this class.
 */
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

import app.common.AppUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudiesBannerAdapter extends BannerAdapter<BannerDataItem, StudiesBannerAdapter.BannerViewHolder> {
    public final Function1<BannerDataItem, Unit> onItemClick;

    public StudiesBannerAdapter(List<BannerDataItem> list, Function1<? super BannerDataItem, Unit> onItemClick) {
        super(list);
        // The cast only narrows the wildcard type: a function accepting a supertype of
        // BannerDataItem also accepts BannerDataItem.
        this.onItemClick = (Function1<BannerDataItem, Unit>) onItemClick;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerDataItem data, int position, int size) {
        ImageView imageView = holder.imageView;
        // A null entry or null image URL skips loading, so the view keeps whatever image it
        // already shows.
        if (data != null) {
            String imageUrl = data.getImgs();
            if (imageUrl != null) {
                // The corner radius is 10 dp, converted to pixels by AppUtils.dpToPx before Glide
                // applies it.
                com.bumptech.glide.Glide.with(imageView).load(imageUrl).transform(new RoundedCorners(AppUtils.dpToPx(10))).into(imageView);
            }
        }
        // The listener is attached even when data is null, so it receives a null entry in that
        // case.
        imageView.setOnClickListener(new StudiesBannerClickListener(data, this));
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(StudiesBannerAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            // Checking the lookup right away makes a layout without R.id.imageView fail when the
            // holder is created, not later at bind time.
            View findViewById = view.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.imageView)");
            this.imageView = (ImageView) findViewById;
        }
    }
}
