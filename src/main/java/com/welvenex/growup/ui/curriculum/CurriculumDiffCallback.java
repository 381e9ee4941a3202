/*
 * Tells the paging adapter that two curricula are the same row when their sale goods ids are
 * equal, and that the row needs no rebind when the whole objects are equal.
 */
package com.welvenex.growup.ui.curriculum;

import androidx.recyclerview.widget.DiffUtil;

import com.welvenex.growup.data.Curriculum;

import kotlin.jvm.internal.Intrinsics;

/**
 * 课程列表数据DiffCallback
 */
public final class CurriculumDiffCallback extends DiffUtil.ItemCallback<Curriculum> {

    @Override
    public boolean areItemsTheSame(Curriculum oldItem, Curriculum newItem) {
        // Two null ids count as equal here.
        return Intrinsics.areEqual(oldItem.getSaleGoodsId(), newItem.getSaleGoodsId());
    }

    @Override
    public boolean areContentsTheSame(Curriculum oldItem, Curriculum newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
