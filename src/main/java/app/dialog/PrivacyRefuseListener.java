/*
 * Shared, stateless listener for refusing the privacy policy. It only shows a toast and records
 * the click, and it dismisses nothing.
 */
package app.dialog;

import android.view.View;

import app.common.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PrivacyRefuseListener implements View.OnClickListener {
    public static final PrivacyRefuseListener instance = new PrivacyRefuseListener();

    @Override
    public final void onClick(View v) {
        ToastUtils.showToast("不同意隐私政策我们将无法为您提供服务");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
