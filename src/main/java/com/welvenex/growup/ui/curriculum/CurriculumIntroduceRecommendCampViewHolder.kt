/*
 * Holds the "recommended camps" section of a course introduction list. The nested adapter turns a
 * list of Studies into item rows bound through data binding. Each row's click goes through
 * StudyClickListener, which receives the row view, 500L, the item holder and the Studies item. The
 * item holder carries the onItemClick callback for that listener.
 */
package com.welvenex.growup.ui.curriculum

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvenex.growup.data.Studies
import com.welvenex.growup.databinding.CurriculumIntroduceHolderCampBinding
import com.welvenex.growup.databinding.ItemRecommendCampBinding

import app.common.AppUtils.dpToPx

import app.curriculum.ui.StudyClickListener

//课程介绍 -> 推荐训练营
class CurriculumIntroduceRecommendCampViewHolder(@JvmField val binding: CurriculumIntroduceHolderCampBinding,
                                                 @JvmField val onItemClick: (Studies) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    class RecommendCampAdapter(private val dataList : List<Studies>,
                               private val onItemClick: (Studies) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemRecommendCampBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return RecommendCampViewHolder(binding, onItemClick)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as RecommendCampViewHolder).let {
                // Only the last item gets a 16dp end margin. Every other position is reset to 0,
                // so a recycled view that was last keeps no stale margin. With 5 items, only
                // position 4 gets the margin.
                val itemEndMargin = if (position == dataList.size - 1) dpToPx(16) else 0
                val layoutParams = it.itemView.layoutParams
                        as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = itemEndMargin
                it.itemView.layoutParams = layoutParams

                val studies = dataList[position]
                it.binding.apply {
                    setStudies(studies)
                    root.setOnClickListener(StudyClickListener(root, 500L, it, studies ))
                    // Applies the new Studies immediately instead of on the next frame, so a
                    // recycled row never lays out with the previous item's data.
                    executePendingBindings()
                }
            }
        }

    }

    class RecommendCampViewHolder(val binding: ItemRecommendCampBinding,
                                  @JvmField val onItemClick: (Studies) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
