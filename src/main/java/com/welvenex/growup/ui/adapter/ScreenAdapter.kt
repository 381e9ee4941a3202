package com.welvenex.growup.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.adapter.click.ScreenTabSelector
import app.ui.adapter.click.TabLabelClickListener

import com.welvenex.growup.R
import com.welvenex.growup.data.TabLabel

/**
 * One row of screening labels in ScreenPopupWindow: at most one label is selected; tapping the
 * selected label again clears the selection (ScreenTabSelector).
 */
class ScreenAdapter(private val dataList: List<TabLabel>) : RecyclerView.Adapter<ScreenViewHolder>() {

    @JvmField
    var selectedLabel: TabLabel? = null

    /** told the new selection (null when cleared) */
    @JvmField
    var onSelected: ((TabLabel?) -> Unit)? = null

    var onItemSelected: ((TabLabel?) -> Unit)?
        get() = onSelected
        set(value) {
            onSelected = value
        }

    /** selects the label with the same value id (a label without id selects nothing) */
    fun selectLabel(label: TabLabel) {
        selectedLabel = if (label.attrValueId.isNullOrBlank()) null else label
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenViewHolder =
        ScreenViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_screen, parent, false))

    override fun onBindViewHolder(holder: ScreenViewHolder, position: Int) {
        val label = dataList[position]
        val selected = selectedLabel
        label.isSelected = if (selected == null) label.attrValueId.isNullOrBlank() else selected.attrValueId == label.attrValueId
        holder.binding.setTabLabel(label)
        holder.binding.root.setOnClickListener(TabLabelClickListener(ScreenTabSelector(this), label))
        holder.binding.executePendingBindings()
    }
}
