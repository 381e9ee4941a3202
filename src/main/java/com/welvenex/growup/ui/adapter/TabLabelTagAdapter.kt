/*
 * Lists tab labels as read-only tags. Each item inflates the tag layout through data binding and
 * gets its label, with no click handling.
 */
package com.welvenex.growup.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvenex.growup.R
import com.welvenex.growup.data.TabLabel
import com.welvenex.growup.databinding.ItemTagTabLabelBinding

/** Tags of a curriculum (Curriculum.tagList()), display only. */
class TabLabelTagAdapter(private val dataList: List<TabLabel>) :
    RecyclerView.Adapter<TabLabelTagAdapter.TabLabelViewHolder>() {

    class TabLabelViewHolder(val binding: ItemTagTabLabelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabLabelViewHolder =
        TabLabelViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_tag_tab_label, parent, false))

    override fun onBindViewHolder(holder: TabLabelViewHolder, position: Int) {
        holder.binding.setTabLabel(dataList[position])
        // Applies the label to the views at once, so a recycled item does not show the previous
        // label until the next frame.
        holder.binding.executePendingBindings()
    }
}
