/*
 * Holds the inflated image layout for one highlight row along with a callback that takes a URL
 * string. CurriculumIntroduceDetailAdapter reads binding to set the image URL and its click
 * handler.
 */
package com.welvenex.growup.ui.curriculum;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.ItemDetailImageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 课程详情亮点内容图片ViewHolder
 *
 * @property imageClickListener 图片点击事件监听器
 */
public final class CurriculumHighlightsViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;
    public final ItemDetailImageBinding binding;
    public final Function1<String, Unit> imageClickListener;

    public CurriculumHighlightsViewHolder(ItemDetailImageBinding binding, Function1<? super String, Unit> listener) {
        super(binding.getRoot());

        this.binding = binding;
        // The unchecked cast only narrows the generic type; at runtime it is the same object, and
        // it is only ever given Strings.
        imageClickListener = (Function1<String, Unit>) listener;
    }

}
