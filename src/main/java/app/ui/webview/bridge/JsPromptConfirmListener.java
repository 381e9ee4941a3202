/*
 * Answers a JavaScript prompt dialog for the web view. When getAlertBoxBlock returns true, the
 * positive button confirms with the text typed into the dialog's EditText and any other button
 * cancels. The click is tracked in every case, and the dialog is not dismissed here.
 */
package app.ui.webview.bridge;

import android.content.DialogInterface;
import android.widget.EditText;

import com.welvenex.growup.widget.webview.JSWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;

import kotlin.jvm.internal.Intrinsics;

public final class JsPromptConfirmListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final JsPromptResult result;
    public final JSWebView webView;

    public JsPromptConfirmListener(JSWebView jSWebView, JsPromptResult jsPromptResult, EditText editText2) {
        super();
        this.webView = jSWebView;
        this.result = jsPromptResult;
        this.editText = editText2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        JSWebView webView2 = this.webView;
        JsPromptResult jsPromptResult = this.result;
        EditText editText2 = this.editText;
        Intrinsics.checkNotNullParameter(webView2, "this$0");
        Intrinsics.checkNotNullParameter(jsPromptResult, "$result");
        Intrinsics.checkNotNullParameter(editText2, "$editText");
        if (webView2.getAlertBoxBlock()) {
            if (i == -1) {
                // The text is read at click time, so it holds whatever the user last typed. An
                // empty field confirms with an empty string.
                jsPromptResult.confirm(editText2.getText().toString());
            } else {
                jsPromptResult.cancel();
            }
        }
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
