/*
 * Supplies the footer that shows the paging load state: onCreateViewHolder always builds a
 * PagingFooterLoadStateViewHolder, and onBindViewHolder sets its text and starts or stops its
 * animation for each state it is handed.
 */
package com.welvenex.growup.ui.adapter

import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import app.common.AppUtils.loadGif

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.welvenex.growup.R

class PagingLoadStateAdapter :
    LoadStateAdapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        (holder as PagingFooterLoadStateViewHolder).apply {
            when (loadState) {
                is LoadState.Loading -> {
                    statusText.text = statusText.context.getString(R.string.is_loading)

                    // A GifDrawable that is already loaded is restarted in place; otherwise the
                    // animation is requested again through loadGif.
                    if (ivProgress.drawable is GifDrawable) {
                        (ivProgress.drawable as GifDrawable).start()
                    } else {
                        ivProgress.loadGif(R.mipmap.anim_loding)
                    }
                }
                is LoadState.Error -> {
                    statusText.text = statusText.context.getString(R.string.load_failed)

                    // Error and NotLoading differ only in their message; both freeze the
                    // animation.
                    stopLoadingAnimation()
                }
                is LoadState.NotLoading -> {
                    statusText.text = statusText.context.getString(R.string.no_more_data)

                    stopLoadingAnimation()
                }
            }
        }
    }




    override fun onCreateViewHolder(
        parent: ViewGroup, loadState: LoadState
    ): RecyclerView.ViewHolder {
        return PagingFooterLoadStateViewHolder(parent)
    }
}
