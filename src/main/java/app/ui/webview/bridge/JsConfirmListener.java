/*
 * Answers a JavaScript confirm dialog for the web view based on the button pressed, then tracks
 * the dialog click. Unlike the alert handler, it does not dismiss the dialog itself.
 */
package app.ui.webview.bridge;

import android.content.DialogInterface;

import com.welvenex.growup.widget.webview.JSWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class JsConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final JSWebView webView;

    public JsConfirmListener(JSWebView jSWebView, JsResult jsResult) {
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
        // All answering is skipped when getAlertBoxBlock is false.
        if (webView2.getAlertBoxBlock()) {
            // -1 is DialogInterface.BUTTON_POSITIVE, so the positive button confirms and any other
            // index, such as -2 for the negative button, cancels.
            if (i == -1) {
                jsResult.confirm();
            } else {
                jsResult.cancel();
            }
        }
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
