/*
 * Holds one curriculum item's view binding, whose root becomes the RecyclerView item view.
 */
package com.welvenex.growup.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.welvenex.growup.databinding.ItemCurriculumBinding

class HomeCurriculumViewHolder(val binding: ItemCurriculumBinding) : RecyclerView.ViewHolder(binding.root)
