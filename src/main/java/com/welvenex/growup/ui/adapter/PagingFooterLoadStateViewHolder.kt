/*
 * Footer row for a paged list: it inflates footer_loadstate, hands the animation resource to
 * loadGif and then stops it, so a newly created holder stays still until it is bound.
 * stopLoadingAnimation halts a running GifDrawable, or otherwise snaps the view's rotation back to
 * zero.
 */
package com.welvenex.growup.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.common.AppUtils.loadGif

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.welvenex.growup.R

class PagingFooterLoadStateViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.footer_loadstate, parent, false))
{
    /**
     * Both lookups are asserted non-null, so a layout without these ids throws while the holder is
     * being built.
     */
    val ivProgress : ImageView = itemView.findViewById(R.id.progressImage)!!
    val statusText : TextView = itemView.findViewById(R.id.statusText)!!


    init {
        ivProgress.loadGif(R.mipmap.anim_loding)
        stopLoadingAnimation()
    }


    fun stopLoadingAnimation() {
        if (ivProgress.drawable is GifDrawable) {
            if ((ivProgress.drawable as GifDrawable).isRunning) {
                (ivProgress.drawable as GifDrawable).stop()
            }
        } else {
            ivProgress.animate().rotation(0f).duration = 0L
        }
    }
}
