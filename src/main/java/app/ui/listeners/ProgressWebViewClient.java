/*
 * WebView client for the JS web view screen that keeps every link inside the same view. It fills
 * the bound progress bar to 100 when a page finishes loading.
 */
package app.ui.listeners;

import com.welvenex.growup.databinding.ActivityJsWebviewBinding;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@SuppressWarnings("all")
public final class ProgressWebViewClient extends WebViewClient {
    public final ActivityJsWebviewBinding binding;

    public ProgressWebViewClient(ActivityJsWebviewBinding binding) {
        this.binding = binding;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 所有链接都在当前 WebView 内打开
        view.loadUrl(url);
        // Returning true tells the WebView the URL is handled, since loadUrl above already loads
        // it.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        binding.progressBar.setProgress(100);
        super.onPageFinished(view, url);
    }

}
