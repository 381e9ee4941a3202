/*
 * Holds the inflated head layout of the introduction list, so CurriculumIntroduceAdapter can set
 * the curriculum and its tag list on it when binding a head row.
 */
package com.welvenex.growup.ui.curriculum;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.CurriculumIntroduceHolderHeadBinding;

/** 课程介绍界面课程数据ViewHolder */
public final class CurriculumIntroduceHeadViewHolder extends RecyclerView.ViewHolder {

  public final CurriculumIntroduceHolderHeadBinding binding;

  public CurriculumIntroduceHeadViewHolder(CurriculumIntroduceHolderHeadBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
