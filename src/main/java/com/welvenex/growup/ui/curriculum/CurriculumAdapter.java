/*
 * Feeds paged Curriculum items into a RecyclerView, with CurriculumDiffCallback deciding row
 * identity and equality so that page updates rebind only changed rows. Each view holder is built
 * with whatever callback itemClickListener holds at that moment and wires it into its binding
 * through CurriculumItemClickListener. onBindViewHolder sets the curriculum on that binding and
 * applies it at once. The first and last rows also get a 12 dp start or end margin.
 */
package com.welvenex.growup.ui.curriculum;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.databinding.ItemCurriculumBinding;

import app.common.AppUtils;
import app.curriculum.ui.CurriculumItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 课程列表数据适配器
 */
public final class CurriculumAdapter extends PagingDataAdapter<Curriculum, CurriculumAdapter.CurriculumViewHolder> {

    /**
     * Read only in onCreateViewHolder, so it must be assigned before rows are first created;
     * holders already built keep the callback they were given.
     */
    public Function1<? super Curriculum, Unit> itemClickListener;

    public CurriculumAdapter() {
        super(new CurriculumDiffCallback());
    }

    @Override
    public void onBindViewHolder(CurriculumViewHolder holder, int position) {
        // The branches exclude each other, so with a single item only the start margin is applied
        // to it.
        if (position == 0) {
            AppUtils.setMarginStart(holder.itemView, AppUtils.dpToPx(12));
        } else if (position == getItemCount() - 1) {
            AppUtils.setMarginEnd(holder.itemView, AppUtils.dpToPx(12));
        }
        // getItem can return null for a placeholder whose page has not loaded yet; such a row is
        // left unbound.
        Curriculum item = getItem(position);
        if (item != null) {
            ItemCurriculumBinding binding = holder.binding;
            binding.setCurriculum(item);
            // Applies the binding now instead of on the next frame, so the row already has its
            // content when RecyclerView measures it.
            binding.executePendingBindings();
        }
    }

    @Override
    public CurriculumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCurriculumBinding binding = ItemCurriculumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CurriculumViewHolder(binding, itemClickListener);
    }

    /**
     * 课程详情列表ViewHolder
     */
    public static final class CurriculumViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final ItemCurriculumBinding binding;


        /**
         * @property itemClickListener 单个课程详情点击事件监听器
         */

        public CurriculumViewHolder(ItemCurriculumBinding binding, Function1<? super Curriculum, Unit> itemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setItemClick(new CurriculumItemClickListener(binding, itemClickListener));
        }
    }
}
