/*
 * Holds the data binding for an ordered-curriculum list row, plus a CountDownTimer slot that
 * starts null and is not set by this class.
 */
package com.welvenex.growup.ui.my;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.ItemMyOrderCurriculumBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrderCurriculumViewHolder extends RecyclerView.ViewHolder {
	public CountDownTimer countDownTimer;
	public final ItemMyOrderCurriculumBinding binding;

	public MyOrderCurriculumViewHolder(ItemMyOrderCurriculumBinding binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.binding = binding;
	}
}
