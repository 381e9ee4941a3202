/*
 * Shows banner items in a carousel from the youth banner library. That library calls
 * onCreateHolder to inflate item_banner for each page, then onBindView to load each item's imgs
 * into the page's ImageView with Glide. Taps on the image are routed to the click callback passed
 * in.
 */
package com.welvenex.growup.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.welvenex.growup.R
import com.welvenex.growup.data.BannerDataItem
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(private val context: Context, bannerData: List<BannerDataItem>, private val clickListener: (BannerDataItem) -> Unit) :
    BannerAdapter<BannerDataItem, HomeBannerAdapter.BannerViewHolder>(bannerData) {

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: BannerDataItem?, position: Int, size: Int) {
        // A null holder gives nothing to draw into, so binding stops here.
        if (holder == null) return
        val iv = holder.imageView
        // The 300 ms cross-fade softens each image as it arrives.
        Glide.with(context).load(data?.imgs).transition(withCrossFade(300)).into(iv)

        // The listener is set again on each bind, so a reused view reports its current item; a
        // null item makes taps do nothing.
        iv.setOnClickListener { data?.let { clickListener(it) } }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent,false)
        return BannerViewHolder(itemView)
    }
}
