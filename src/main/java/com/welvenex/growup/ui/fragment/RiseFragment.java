/*
 * Base fragment that wraps a subclass-supplied view in a MultiStateContainer and returns that
 * container as the fragment's root, routing the container's retry action to onRetry. When
 * shouldRegisterEventBus allows, it also registers the fragment with the default EventBus from
 * onViewCreated until onDestroyView, and it reports lifecycle changes to the Sensors analytics
 * helper.
 */
package com.welvenex.growup.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welvenex.growup.ui.my.MyCurriculumFragment;
import com.welvenex.growup.widget.statepage.MultiStateContainer;
import com.welvenex.growup.widget.statepage.MultiStateExt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.AppUtils;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 基类碎片布局
 */
public abstract class RiseFragment extends Fragment {

    /**
     * Called from onCreateView and passed to MultiStateExt.bindMultiState, so it must return a
     * view at that point.
     */
    public abstract View getStateTargetView();
    /**
     * Does nothing unless overridden; it runs each time the state container fires its retry
     * callback.
     */
    public void onRetry() {}

    /**
     * True only for MyCurriculumFragment instances unless overridden; it is checked again in
     * onDestroyView, so it must give the same answer at both points to keep register and
     * unregister paired.
     */
    public boolean shouldRegisterEventBus() {
        return this instanceof MyCurriculumFragment;
    }

    /**
     * Throws the Kotlin uninitialized-property exception if read before onCreateView has stored
     * the container.
     */
    public final MultiStateContainer getStatePager() {
        MultiStateContainer MultiStateContainer = this.statePager;
        if (MultiStateContainer != null) {
            return MultiStateContainer;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statePager");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MultiStateContainer it = MultiStateExt.bindMultiState(this.getStateTargetView(),
                new OnStateRetry());
        // Throws if bindMultiState returned null, so this path never stores null in statePager.
        Intrinsics.checkNotNullParameter(it, "<set-?>");
        this.statePager = it;
        return this.getStatePager();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.shouldRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.shouldRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public MultiStateContainer statePager;

    /**
     * 重试事件
     */
    final class OnStateRetry extends Lambda implements Function1 {
        OnStateRetry() {
            super(1);
        }

        /**
         * Bridge for the untyped Function1 call: casts the argument to the container and returns
         * Unit.
         */
        @Override
        public Object invoke(Object o) {
            invoke((MultiStateContainer) o);
            return Unit.INSTANCE;
        }

        public final void invoke(MultiStateContainer it) {
            Intrinsics.checkNotNullParameter(it, "it");
            onRetry();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
