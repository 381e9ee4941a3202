/*
 * Closes the web view screen when its back control is clicked, then passes the clicked view to the
 * analytics SDK's auto-tracking helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewBackClickListener implements View.OnClickListener {
    public final WebViewActivity $this_apply;

    public WebViewBackClickListener(WebViewActivity webViewActivity) {
        this.$this_apply = webViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebViewActivity webViewActivity = this.$this_apply;
        int i = WebViewActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
        // finish() runs first and the click is still reported afterwards, since tracking only
        // needs the view.
        webViewActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
