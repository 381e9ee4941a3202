/*
 * Shows a web page whose title and URL come from the "intent_web_title" and "intent_web_url"
 * extras. onCreate installs the binding. onPostCreate configures the WebView, its two clients and
 * the back handler, then calls loadWebPage. loadWebPage loads the URL and shows the content state
 * when the network is connected, or the error page state when it is not. A retry from the error
 * page goes through WebViewRetryListener back into loadWebPage. The state container is created
 * lazily around the WebView on its first use.
 */
package com.welvenex.growup.ui.activity;

import android.os.Bundle;

import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ContentState;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import app.ui.listeners.ProgressWebViewClient2;
import app.ui.listeners.WebViewBackClickListener;
import app.ui.listeners.WebViewChromeClient;
import app.common.AppUtils;

import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.databinding.ActivityWebViewBinding;
import com.welvenex.growup.widget.statepage.MultiStateContainer;
import com.welvenex.growup.widget.statepage.MultiStateExt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewActivity extends RiseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Both stay null until onPostCreate reads the intent, and a missing extra leaves its field
     * null.
     */
    public String pageTitle;
    public String pageUrl;

    public ActivityWebViewBinding binding;

    /**
     * Holds the MultiStateContainer built by StateContainerLazy, which wraps the WebView.
     */
    public final Lazy stateContainer;

    public WebViewActivity() {
        stateContainer = LazyKt.lazy(new StateContainerLazy());
    }

    private final class StateContainerLazy extends Lambda<MultiStateContainer> implements Function0<MultiStateContainer> {
        @Override
        public MultiStateContainer invoke() {
            // If binding is still unset, this throws an uninitialized-property exception instead
            // of returning, so stateContainer must not be read before onCreate.
            ActivityWebViewBinding activityWebViewBinding = binding;
            if (activityWebViewBinding != null) {
                WebView webView = activityWebViewBinding.webView;
                Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
                return MultiStateExt.bindMultiState(webView, new WebViewRetryListener(WebViewActivity.this));
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        private StateContainerLazy() {
            super(0);
        }
    }

    public final void loadWebPage() {
        if (NetworkManager.connected) {
            WebView webView = binding.webView;
            String url = pageUrl;
            webView.loadUrl(url);
            // Reports the same URL load to the Sensors Data tracking helper, alongside the actual
            // load.
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            binding.progressView.start();
            ((MultiStateContainer) stateContainer.getValue()).show(ContentState.class, true, AutoStateInitializer.INSTANCE);
        } else {
            ((MultiStateContainer) stateContainer.getValue()).show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        setContentView(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The WebView is destroyed after the base teardown, which unregisters from EventBus only
        // when that is enabled.
        binding.webView.destroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        pageTitle = getIntent().getStringExtra("intent_web_title");
        pageUrl = getIntent().getStringExtra("intent_web_url");

        binding.setBackClick(new WebViewBackClickListener(this));
        binding.setTitle(pageTitle);

        WebSettings settings = binding.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // LOAD_NO_CACHE sends loads to the network, even though app cache is enabled with an
        // unlimited size.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setWebViewClient(new ProgressWebViewClient2(binding));
        binding.webView.setWebChromeClient(new WebViewChromeClient(binding, this));

        // Called last so the settings and both clients are in place before the first load.
        loadWebPage();
    }
}
