/*
 * Binds the learning screen's lesson list into two item layouts chosen by position.
 * getItemViewType picks the left layout for even positions and the right one for odd positions,
 * and onCreateViewHolder inflates the matching binding. onBindViewHolder gives either kind the
 * lesson, its one-based number and a click listener built from the public itemClickListener.
 */
package com.welvenex.growup.ui.curriculum;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.welvenex.growup.data.CurriculumLearn;
import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.databinding.ItemCurriculumLearnLessonLeftBinding;
import com.welvenex.growup.databinding.ItemCurriculumLearnLessonRightBinding;

import app.curriculum.ui.LessonLeftClickListener;
import app.curriculum.ui.LessonRightClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * 课程学习页课时列表：课时沿学习路线左右交替排列（第 1、3、5… 个在左，第 2、4、6… 个在右）
 */
public final class CurriculumLearnLessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, so changes to it show on screen only after the adapter is
     * notified.
     */
    public final List<CurriculumLearn> dataList;

    /** 课时点击：(位置, 课时) */
    public Function2<? super Integer, ? super CurriculumLearn, Unit> itemClickListener;

    /** 课程需付费（由 CurriculumLearnObserver 设置） */
    public boolean progressEnabled;

    public CurriculumLearnLessonAdapter(List<CurriculumLearn> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is lesson 1 and goes left, position 1 is lesson 2 and goes right, and the
        // sides alternate from there.
        return position % 2 == 0 ? CurriculumLearn.TYPE_LESSON_LEFT : CurriculumLearn.TYPE_LESSON_RIGHT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every item must be a CurriculumLessonVo; any other CurriculumLearn in the list throws
        // ClassCastException here.
        CurriculumLessonVo lesson = (CurriculumLessonVo) dataList.get(position);
        if (holder instanceof LessonLeftViewHolder) {
            LessonLeftViewHolder leftHolder = (LessonLeftViewHolder) holder;
            ItemCurriculumLearnLessonLeftBinding binding = leftHolder.binding;
            binding.setLesson(lesson);
            // Lesson numbers are one-based: position 4 shows lesson 5.
            binding.setLessonNumber(position + 1);
            // The listener takes itemClickListener as it is at bind time, so a callback set later
            // reaches only items bound afterwards.
            binding.setItemClick(new LessonLeftClickListener(binding, itemClickListener, leftHolder));
            binding.executePendingBindings();
        } else if (holder instanceof LessonRightViewHolder) {
            LessonRightViewHolder rightHolder = (LessonRightViewHolder) holder;
            ItemCurriculumLearnLessonRightBinding binding = rightHolder.binding;
            binding.setLesson(lesson);
            binding.setLessonNumber(position + 1);
            binding.setItemClick(new LessonRightClickListener(binding, itemClickListener, rightHolder));
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than the left one gets the right layout.
        if (viewType == CurriculumLearn.TYPE_LESSON_LEFT) {
            ItemCurriculumLearnLessonLeftBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.item_curriculum_learn_lesson_left, parent, false);
            return new LessonLeftViewHolder(binding);
        }
        ItemCurriculumLearnLessonRightBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_curriculum_learn_lesson_right, parent, false);
        return new LessonRightViewHolder(binding);
    }

    /**
     * Keeps its binding so onBindViewHolder can fill it without looking views up again.
     */
    public static final class LessonLeftViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultCode = 0;
        public final ItemCurriculumLearnLessonLeftBinding binding;

        public LessonLeftViewHolder(ItemCurriculumLearnLessonLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class LessonRightViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultCode = 0;
        public final ItemCurriculumLearnLessonRightBinding binding;

        public LessonRightViewHolder(ItemCurriculumLearnLessonRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
