/*
 * Multi-type list for the detail introduction, with four row kinds: camp-experience images,
 * scheduling images, online-curriculum rows and spacer rows. getItemViewType takes each item's own
 * type, and onCreateViewHolder maps it to a holder class. onBindViewHolder dispatches on that
 * holder class and casts the item to match. Online rows report their curriculum to itemListener
 * when tapped. Spacer rows size a plain, unbound view from StudiesEmptyData.
 */
package com.welvenex.growup.ui.studies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.welvenex.growup.data.StudiesBaseData;
import com.welvenex.growup.data.StudiesCampExperienceData;
import com.welvenex.growup.data.StudiesCurriculum;
import com.welvenex.growup.data.StudiesEmptyData;
import com.welvenex.growup.data.StudiesOnlineCurriculumData;
import com.welvenex.growup.data.StudiesSchedulingData;
import com.welvenex.growup.databinding.ItemDetailImageBinding;
import com.welvenex.growup.databinding.ItemStudiesCurriculumBinding;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * 营地详情界面介绍Adapter（营地体验图片、线上课程、行程安排图片及分隔）
 */
public final class StudiesIntroduceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so changes to it appear only after a notify call.
     */
    public final List<StudiesBaseData> dataList;

    /** 线上课程点击 */
    public Function1<? super StudiesCurriculum, Unit> itemListener;

    public StudiesIntroduceDetailAdapter(List<StudiesBaseData> dataList) {
        super();
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same value picks the holder class in onCreateViewHolder, which is what lets
        // onBindViewHolder dispatch on the holder.
        return dataList.get(position).getMultiItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudiesBaseData item = dataList.get(position);
        // The casts of item in the first three branches hold only if each item's class matches its
        // getMultiItemType. For example, a StudiesSchedulingData reported as camp experience would
        // throw ClassCastException.
        if (holder instanceof CampExperienceViewHolder) {
            ItemDetailImageBinding binding = ((CampExperienceViewHolder) holder).binding;
            // Camp-experience and scheduling rows share one image layout. Separate holder classes
            // are all that tells them apart, so the right data class can be cast.
            binding.setImageUrl(((StudiesCampExperienceData) item).getImageUrl());
            binding.executePendingBindings();
        } else if (holder instanceof SchedulingViewHolder) {
            ItemDetailImageBinding binding = ((SchedulingViewHolder) holder).binding;
            binding.setImageUrl(((StudiesSchedulingData) item).getImageUrl());
            binding.executePendingBindings();
        } else if (holder instanceof OnlineCurriculumViewHolder) {
            StudiesCurriculum curriculum = ((StudiesOnlineCurriculumData) item).getCurriculum();
            ItemStudiesCurriculumBinding binding = ((OnlineCurriculumViewHolder) holder).binding;
            binding.setCurriculum(curriculum);
            // curriculum is captured when the row is bound, and the listener is read when the row
            // is tapped.
            binding.setItemClick(view -> {
                // A tap does nothing when no listener is set or the row's curriculum is null.
                if (itemListener != null && curriculum != null) {
                    itemListener.invoke(curriculum);
                }
            });
            binding.executePendingBindings();
        } else if (holder instanceof StudiesEmptyViewHolder && item instanceof StudiesEmptyData) {
            StudiesEmptyData empty = (StudiesEmptyData) item;
            View emptyView = ((StudiesEmptyViewHolder) holder).view;
            // Height and both margins are set on every bind, because a recycled spacer may still
            // carry another item's sizes.
            AppUtils.setHeight(emptyView, empty.getSpace());
            AppUtils.setMarginTop(emptyView, empty.getMarginTop());
            AppUtils.setMarginBottom(emptyView, empty.getMarginBottom());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every viewType not listed, including the spacer's, gets the plain empty layout with no
        // binding.
        switch (viewType) {
            case StudiesBaseData.TYPE_CAMP_EXPERIENCE:
                return new CampExperienceViewHolder(ItemDetailImageBinding.inflate(inflater, parent, false));
            case StudiesBaseData.TYPE_SCHEDULING:
                return new SchedulingViewHolder(ItemDetailImageBinding.inflate(inflater, parent, false));
            case StudiesBaseData.TYPE_ONLINE_CURRICULUM:
                ItemStudiesCurriculumBinding binding =
                        DataBindingUtil.inflate(inflater, R.layout.item_studies_curriculum, parent, false);
                return new OnlineCurriculumViewHolder(binding);
            default:
                return new StudiesEmptyViewHolder(inflater.inflate(R.layout.layout_empty, parent, false));
        }
    }
}
