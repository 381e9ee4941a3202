/*
 * Holds the item_screen binding that ScreenAdapter fills for each label.
 */
package com.welvenex.growup.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.welvenex.growup.databinding.ItemScreenBinding

class ScreenViewHolder(val binding: ItemScreenBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultCode = 0
    }
}
