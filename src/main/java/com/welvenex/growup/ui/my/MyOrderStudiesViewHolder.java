/*
 * Holds the binding of an order row and a mutable countDownTimer field. The holder itself never
 * creates, starts or cancels that timer.
 */
package com.welvenex.growup.ui.my;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.databinding.ItemMyOrderStudiesBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrderStudiesViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Starts as null, and whatever stores a timer here owns its lifetime.
	 */
	public CountDownTimer countDownTimer;
	public final ItemMyOrderStudiesBinding binding;

	public MyOrderStudiesViewHolder(ItemMyOrderStudiesBinding binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.binding = binding;
	}
}
