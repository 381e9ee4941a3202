/*
 * Renders the course introduction page as a mixed list in which each entry's getMultiItemType
 * picks the row kind. Type 1 makes a recommended camp row, and every other type makes a head row
 * showing the curriculum. Head rows bind the curriculum and, when it has tags, a flow-laid tag
 * list. Camp rows get a nested adapter over the camp data, wired to a CampSelectionAction.
 * studiesClickListener is passed to camp holders when they are created, so it must be set before
 * those rows first appear.
 */
package com.welvenex.growup.ui.curriculum;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.CurriculumIntroduceBaseData;
import com.welvenex.growup.data.CurriculumIntroduceData;
import com.welvenex.growup.data.CurriculumRecommendCampData;
import com.welvenex.growup.data.Studies;
import com.welvenex.growup.databinding.CurriculumIntroduceHolderCampBinding;
import com.welvenex.growup.databinding.CurriculumIntroduceHolderHeadBinding;
import com.welvenex.growup.ui.adapter.TabLabelTagAdapter;
import com.welvenex.growup.widget.FlowLayoutManager;

import app.common.AppUtils;
import app.curriculum.ui.CampSelectionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/** 课程介绍界面课程数据Adapter*/
public final class CurriculumIntroduceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final List<CurriculumIntroduceBaseData> dataList;
  public Function1<? super Studies, Unit> studiesClickListener;

  public CurriculumIntroduceAdapter(List<CurriculumIntroduceBaseData> dataList) {
    super();
    this.dataList = dataList;
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // These values must match the ones onCreateViewHolder checks: 1 for a camp row, anything else
    // for a head row.
    return ((CurriculumIntroduceBaseData) dataList.get(position))
        .getMultiItemType();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Binding checks the holder class, not the view type, so the entry at a position must be the
    // data class that matches its holder. For example, a type 1 entry must be a
    // CurriculumRecommendCampData, or the cast below throws ClassCastException.
    if (holder instanceof CurriculumIntroduceHeadViewHolder) {
      CurriculumIntroduceData curriculumIntroduceData = (CurriculumIntroduceData)
          dataList.get(position);
      Curriculum data = curriculumIntroduceData.getData();
      // A head entry without a curriculum is not bound at all.
      if (data != null) {
        CurriculumIntroduceHolderHeadBinding binding =
            ((CurriculumIntroduceHeadViewHolder) holder).binding;
        binding.setCurriculum(data);
        // A new FlowLayoutManager and tag adapter are created on every bind that has tags.
        if (!data.tagList().isEmpty()) {
          binding.rcvTag.setVisibility(View.VISIBLE);
          binding.rcvTag.setLayoutManager(new FlowLayoutManager());
          binding.rcvTag.setAdapter(new TabLabelTagAdapter(data.tagList()));
          // Removing the old decorations first stops spacing from piling up on a recycled holder.
          // Otherwise, binding the same holder three times would attach three 4 dp decorations.
          AppUtils.clearItemDecorations(binding.rcvTag);
          binding.rcvTag.addItemDecoration(new TagItemDecoration(AppUtils.dpToPx(4)));
        }
        binding.executePendingBindings();
      }
    }
    if (holder instanceof CurriculumIntroduceRecommendCampViewHolder) {
      CurriculumIntroduceRecommendCampViewHolder campHolder =
          (CurriculumIntroduceRecommendCampViewHolder) holder;
      CurriculumRecommendCampData data = (CurriculumRecommendCampData) dataList.get(position);
      // A fresh nested adapter is built on each bind, and the CampSelectionAction is given the
      // outer holder.
      campHolder.binding.recyclerView.setAdapter(
          new CurriculumIntroduceRecommendCampViewHolder.RecommendCampAdapter(data.getDataList(),
              new CampSelectionAction(campHolder)));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 1) {
      CurriculumIntroduceHolderCampBinding binding =
          CurriculumIntroduceHolderCampBinding.inflate(LayoutInflater.from(parent.getContext()),
              parent, false);
      return new CurriculumIntroduceRecommendCampViewHolder(binding,
          studiesClickListener);
    }
    CurriculumIntroduceHolderHeadBinding binding =
        CurriculumIntroduceHolderHeadBinding.inflate(LayoutInflater.from(parent.getContext()),
            parent, false);
    return new CurriculumIntroduceHeadViewHolder(binding);
  }
}
