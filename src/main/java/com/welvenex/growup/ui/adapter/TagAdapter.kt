/*
 * Shows a list of tag strings and reports taps by position. onItemClick and clickListener are one
 * stored callback under two names. onTagClick is a fixed wrapper that reads onItemClick at call
 * time, so a callback set after binding still receives taps.
 */
package com.welvenex.growup.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.adapter.click.TagClickListener

import com.welvenex.growup.R
import com.welvenex.growup.databinding.ItemTagBinding

/** Tags of a studies item (Studies/StudiesDetail.formatTag()); a tap reports the tag's position. */
class TagAdapter(private val dataList: List<String>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    class TagViewHolder(val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root)

    /** the callback Java callers set */
    @JvmField
    var onItemClick: ((Int) -> Unit)? = null

    /** the same callback under its Kotlin name */
    var clickListener: ((Int) -> Unit)?
        get() = onItemClick
        set(value) {
            onItemClick = value
        }

    /** read by TagClickListener */
    @JvmField
    val onTagClick: ((Int) -> Unit)? = { onItemClick?.invoke(it) }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_tag, parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.binding.setTag(dataList[position])
        // A new listener is made on every bind, so a recycled view reports the position it is
        // bound to now.
        holder.binding.root.setOnClickListener(TagClickListener(holder.binding.root, 500L, this, position))
        holder.binding.executePendingBindings()
    }
}
