/*
 * Handles a tap on a curriculum row and throttles repeat taps. It disables the target view, passes
 * the bound curriculum to the adapter's callback, and posts a reset that makes the view clickable
 * again after 500 ms. It then reports the click to the analytics SDK. The delay is fixed at 500,
 * whatever delayMillis is passed.
 */
package com.welvenex.growup.ui.expand;

import android.view.View;

import com.welvenex.growup.data.Curriculum;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurriculumClickListener implements View.OnClickListener {
    public final View targetView;

    public CurriculumClickListener(View targetView, long delayMillis, ExpandAdapter adapter, Curriculum curriculum) {
        this.targetView = targetView;
        this.adapter = adapter;
        this.curriculum = curriculum;
    }

    public final ExpandAdapter adapter;
    public final Curriculum curriculum;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View v) {
        // 1. 立即设置为不可点击，防止连续点击
        targetView.setClickable(false);

        // 2. 执行目标操作
        Function1<? super Curriculum, Unit> callback = adapter.curriculumClickCallback;
        // The callback is read at click time, so it may be assigned after binding. If it is null,
        // the tap only disables and re-enables the view.
        if (callback != null) {
            callback.invoke(curriculum);
        }

        // 3. 使用 postDelayed() 安排一个延迟任务，在指定时间后恢复可点击
        targetView.postDelayed(new CurriculumClickResetRunnable(targetView), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
