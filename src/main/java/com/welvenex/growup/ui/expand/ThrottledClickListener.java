/*
 * Throttles taps like CurriculumClickListener, but for a no-argument action. It disables the
 * target view, runs the adapter's myCurriculumClickCallback if one is set, and posts a
 * ClickResetRunnable 500 ms later. It then reports the click to the analytics SDK; the delay stays
 * at 500 whatever delayMillis is.
 */
package com.welvenex.growup.ui.expand;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledClickListener implements View.OnClickListener {
    public final View targetView;

    public ThrottledClickListener(View targetView, long delayMillis, ExpandAdapter adapter) {
        this.targetView = targetView;
        this.adapter = adapter;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // 1. 立即设置为不可点击，防止连续点击
        targetView.setClickable(false);

        // 2. 执行目标操作
        Function0<Unit> callback = adapter.myCurriculumClickCallback;
        // Read on each click; when it is null, the tap only throttles the view until the reset
        // runs.
        if (callback != null) {
            callback.invoke();
        }

        // 3. 使用 postDelayed() 安排一个延迟任务，在指定时间后恢复可点击
        targetView.postDelayed(new ClickResetRunnable(targetView), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final ExpandAdapter adapter;
}
