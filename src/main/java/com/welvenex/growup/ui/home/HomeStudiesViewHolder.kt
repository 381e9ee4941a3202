/*
 * Holds the ItemStudiesBinding for one studies row.
 */
package com.welvenex.growup.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.welvenex.growup.databinding.ItemStudiesBinding

class HomeStudiesViewHolder(val binding: ItemStudiesBinding): RecyclerView.ViewHolder(binding.root) {

}
