/*
 * Feeds page-load progress into the binding's progress bar. It sets the displayed title,
 * preferring the title the activity was given over the page's own.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.welvenex.growup.databinding.ActivityWebViewBinding;
import com.welvenex.growup.ui.activity.WebViewActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 监听 WebView 基础
 * 进度及标题
 */
public final class WebViewChromeClient extends WebChromeClient {

    public final ActivityWebViewBinding binding;
    public final WebViewActivity activity;

    public WebViewChromeClient(ActivityWebViewBinding binding, WebViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        binding.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Example: with pageTitle empty and a page title of "Help", "Help" is shown; when both are
        // empty or null, an empty string is set rather than null.
        binding.setTitle(!TextUtils.isEmpty(activity.pageTitle)
                ? activity.pageTitle : (!TextUtils.isEmpty(title) ? title : ""));
    }
}
