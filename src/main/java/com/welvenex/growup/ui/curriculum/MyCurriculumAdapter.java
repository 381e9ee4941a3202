/*
 * Paged list of curricula. Rows come from PagingData through getItem, and CurriculumDiffCallback
 * decides when rows match. Each bind gives the row binding its curriculum and two click listeners.
 * Each listener is built from the binding, the shared itemClickListener and the holder.
 */
package com.welvenex.growup.ui.curriculum;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.databinding.ItemMyCurriculumBinding;

import app.curriculum.ui.MyCurriculumCardClickListener;
import app.curriculum.ui.MyCurriculumClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 我的课程列表（分页）适配器
 */
public final class MyCurriculumAdapter extends PagingDataAdapter<Curriculum, MyCurriculumAdapter.MyCurriculumViewHolder> {

    /** 条目或按钮点击：(位置, 课程) */
    public Function2<? super Integer, ? super Curriculum, Unit> itemClickListener;

    public MyCurriculumAdapter() {
        // The diff callback lets paging updates animate only the rows that changed.
        super(new CurriculumDiffCallback());
    }

    @Override
    public void onBindViewHolder(MyCurriculumViewHolder holder, int position) {
        ItemMyCurriculumBinding binding = holder.binding;
        // With placeholders, getItem returns null for a row that is not loaded yet, and the
        // binding then receives null.
        binding.setCurriculum(getItem(position));
        // New listeners are made on every bind and take the value itemClickListener has at that
        // moment. A listener assigned later reaches only rows bound after the assignment.
        binding.setItemClick(new MyCurriculumClickListener(binding, itemClickListener, holder));
        binding.setButtonClick(new MyCurriculumCardClickListener(binding, itemClickListener, holder));
        // Applies the bindings now, so a recycled row does not keep the old item's state until the
        // next frame.
        binding.executePendingBindings();
    }

    @Override
    public MyCurriculumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyCurriculumBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_my_curriculum, parent, false);
        return new MyCurriculumViewHolder(binding);
    }

    public static final class MyCurriculumViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultCode = 0;
        public final ItemMyCurriculumBinding binding;

        public MyCurriculumViewHolder(ItemMyCurriculumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
