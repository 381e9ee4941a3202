/*
 * Submit-order click handler for the pay screen, gated on the agreement checkbox: the selected
 * state of the binding's backImage view serves as the agreed flag. When it is not selected, a
 * toast asks the user to tick the user agreement and no order is submitted; otherwise submitOrder
 * runs.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.databinding.ActivityStudiesPayBinding;
import com.welvenex.growup.ui.activity.StudiesPayActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.common.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import com.welvenex.growup.R;

/**
 * StudiesPayActivity 中提交订单的点击回调，未勾选时给出提示
 */
public final class PayAgreementClickListener implements View.OnClickListener {
    public final ActivityStudiesPayBinding binding;
    public final StudiesPayActivity activity;

    public PayAgreementClickListener(ActivityStudiesPayBinding binding, StudiesPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityStudiesPayBinding binding = this.binding;
        StudiesPayActivity activity = this.activity;
        int defaultIndex = StudiesPayActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!binding.backImage.isSelected()) {
            ToastUtils.showToast(Intrinsics.stringPlus("请勾选", activity.getString(R.string.text_user_agreement)));
            // The click is reported to analytics on both paths, including this early return.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        activity.submitOrder();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
