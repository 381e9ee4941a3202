/*
 * Keeps navigation inside the same view on the web-view screen and fills the progress bar when a
 * page finishes.
 */
package app.ui.listeners;

import com.welvenex.growup.databinding.ActivityWebViewBinding;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class ProgressWebViewClient2 extends WebViewClient {
    public final ActivityWebViewBinding binding;

    @Override
    public void onPageFinished(WebView webview, String url) {
        // Sets the bar to 100 when a page finishes, even if progress updates stopped short of the
        // end.
        this.binding.progressView.setWebProgress(100);
        super.onPageFinished(webview, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading the URL here and returning true keeps links inside this WebView instead of
        // passing them to another app.
        webView.loadUrl(url);
        return true;
    }

    public ProgressWebViewClient2(ActivityWebViewBinding activityWebViewBinding) {
        this.binding = activityWebViewBinding;
    }
}
