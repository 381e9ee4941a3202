/*
 * Chrome client for the JS web view screen that mirrors page load progress into the layout's
 * progress bar and picks the title shown in the binding. It keeps both the binding and the
 * activity so the activity's own title can override whatever title the page reports.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.welvenex.growup.databinding.ActivityJsWebviewBinding;
import com.welvenex.growup.ui.activity.JSWebViewActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class JsWebChromeClient extends WebChromeClient {
    public final ActivityJsWebviewBinding $binding;
    public final JSWebViewActivity this$0;

    public JsWebChromeClient(ActivityJsWebviewBinding activityJsWebviewBinding, JSWebViewActivity jSWebViewActivity) {
        this.$binding = activityJsWebviewBinding;
        this.this$0 = jSWebViewActivity;
    }

    @Override // com.tencent.smtt.sdk.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // Progress is forwarded unscaled, so the progress bar's max decides how far each value
        // fills it.
        this.$binding.progressBar.setProgress(i);
    }

    @Override // com.tencent.smtt.sdk.WebChromeClient
    public void onReceivedTitle(WebView view, String title) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(title, "title");
        super.onReceivedTitle(view, title);
        ActivityJsWebviewBinding activityJsWebviewBinding = this.$binding;
        // A non-empty activity title wins; otherwise the page title is used, or an empty string
        // when the page gives none. Example: activity title empty and page title "Help" yields
        // "Help".
        activityJsWebviewBinding.setTitle((TextUtils.isEmpty(this.this$0.title)) ? TextUtils.isEmpty(title) ? "" : title : this.this$0.title);
    }
}
