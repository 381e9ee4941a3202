/*
 * Lets DiffUtil match orders by id and compare their contents using Order equality.
 */
package com.welvenex.growup.ui.my;

import androidx.recyclerview.widget.DiffUtil;

import com.welvenex.growup.data.Order;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrderDiffCallback extends DiffUtil.ItemCallback<Order> {
	@Override
	public boolean areItemsTheSame(Order oldItem, Order newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// areEqual is null-safe, so two orders whose ids are both null count as the same item.
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	@Override
	public boolean areContentsTheSame(Order oldItem, Order newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// When this returns false for the same item, DiffUtil reports a change and the row is
		// bound again.
		return Intrinsics.areEqual(oldItem, newItem);
	}
}
