/*
 * Renders the course detail introduction as a mixed list of highlight images and outline lessons,
 * with the row kind taken from getMultiItemType. onCreateViewHolder picks the holder for a type,
 * and onBindViewHolder checks the holder class and casts the entry to the matching data class.
 * Type 2 entries must therefore be CurriculumHighlightsData, and all others CurriculumOutlineData.
 * Highlight rows get an image URL plus a HighlightClickListener built from the holder and that
 * URL. Outline rows get the lesson name and a zero-based position.
 */
package com.welvenex.growup.ui.curriculum;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.CurriculumHighlightsData;
import com.welvenex.growup.data.CurriculumIntroduceBaseData;
import com.welvenex.growup.data.CurriculumOutlineData;
import com.welvenex.growup.databinding.ItemCurriculumOutlineBinding;
import com.welvenex.growup.databinding.ItemDetailImageBinding;

import app.curriculum.ui.HighlightClickListener;

import java.util.List;

/** 课程详情界面课程介绍Adpater（包括亮点和大纲内容
 */
public final class CurriculumIntroduceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<CurriculumIntroduceBaseData> dataList;

    public CurriculumIntroduceDetailAdapter(List<CurriculumIntroduceBaseData> dataList) {
        super();
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getMultiItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CurriculumHighlightsViewHolder) {
            CurriculumHighlightsData item = (CurriculumHighlightsData) dataList.get(position);
            CurriculumHighlightsViewHolder highlightsHolder = (CurriculumHighlightsViewHolder) holder;
            String imageUrl = item.getImageUrl();
            // A null URL becomes an empty string, so the layout and the click listener both get a
            // non-null value.
            if (imageUrl == null) {
                imageUrl = "";
            }
            highlightsHolder.binding.setImageUrl(imageUrl);
            // The listener is rebuilt on each bind, so a click reports the URL now shown rather
            // than one left from a recycled row.
            highlightsHolder.binding.setImageClick(new HighlightClickListener(highlightsHolder, imageUrl));
            highlightsHolder.binding.executePendingBindings();
        }
        if (holder instanceof CurriculumOutlineViewHolder) {
            CurriculumOutlineData item = (CurriculumOutlineData) dataList.get(position);
            ItemCurriculumOutlineBinding binding = ((CurriculumOutlineViewHolder) holder).binding;
            binding.setTitle(item.getLessonName());
            Integer lessonIndex = item.getLessonIndex();
            // the layout shows position + 1, lessonIndex counts from 1
            binding.setPosition((lessonIndex == null ? 1 : lessonIndex.intValue()) - 1);
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // view type 2 is a highlight image, everything else is an outline entry
        if (viewType != 2) {
            ItemCurriculumOutlineBinding binding = ItemCurriculumOutlineBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
            viewHolder = new CurriculumOutlineViewHolder(binding);
        } else {
            ItemDetailImageBinding binding = ItemDetailImageBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
            viewHolder = new CurriculumHighlightsViewHolder(binding, null);
        }
        return viewHolder;
    }
}
