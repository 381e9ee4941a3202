/*
 * Gives an expandable title row a click handler that runs the optional onClick callback and then
 * blocks further clicks on the row for 500 ms, so rapid taps cannot fire the callback twice; each
 * click is also reported to the Sensors analytics helper.
 */
package com.welvenex.growup.ui.expand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandTitleViewHolder extends RecyclerView.ViewHolder {

	/**
	 * May be null; a click is then still debounced and tracked but runs nothing.
	 */
	public final Function0<Unit> onClick;

	public ExpandTitleViewHolder(View view, Function0<Unit> onClick) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "view");
		this.onClick = onClick;

		// 设置点击事件
		view.setOnClickListener(new ClickListener(view, 500L, this));
	}

	/**
	 * 点击事件监听器
	 */
	private class ClickListener implements View.OnClickListener {

		private final View targetView;
		private final long delayed;
		private final ExpandTitleViewHolder holder;

		ClickListener(View view, long delayed, ExpandTitleViewHolder holder) {
			this.targetView = view;
			this.delayed = delayed;
			this.holder = holder;
		}

		@Override
		@SensorsDataInstrumented
		public final void onClick(View view) {
			// Disabled before the callback runs, and set clickable again by the posted task after
			// delayed ms, which the constructor sets to 500.
			targetView.setClickable(false);
			Function0<Unit> onClick = holder.onClick;
			if (onClick != null) {
				onClick.invoke();
			}
			targetView.postDelayed(new ClickableResetTask(targetView), delayed);
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}

		/**
		 * 重置点击为有效状态
		 */
		private class ClickableResetTask implements Runnable {

			private final View targetView;

			public ClickableResetTask(View view) {
				this.targetView = view;
			}

			@Override
			public final void run() {
				targetView.setClickable(true);
			}
		}
	}

}
