/*
 * Closes a JavaScript alert dialog shown for the web view. Each click dismisses the dialog, and
 * the pending JsResult is confirmed only when the web view's getAlertBoxBlock returns true. The
 * dialog and the button index are then passed to the analytics dialog tracker.
 */
package app.ui.webview.bridge;

import android.content.DialogInterface;

import com.welvenex.growup.widget.webview.JSWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class JsAlertConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final JSWebView webView;

    public JsAlertConfirmListener(JSWebView jSWebView, JsResult jsResult) {
        super();
        this.webView = jSWebView;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        JSWebView webView2 = this.webView;
        JsResult jsResult = this.result;
        Intrinsics.checkNotNullParameter(webView2, "this$0");
        Intrinsics.checkNotNullParameter(jsResult, "$result");
        dialogInterface.dismiss();
        // When getAlertBoxBlock is false, the result is left unanswered here. The button index is
        // not inspected at all.
        if (webView2.getAlertBoxBlock()) {
            jsResult.confirm();
        }
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
