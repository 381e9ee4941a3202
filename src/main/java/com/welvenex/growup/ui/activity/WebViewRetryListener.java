/*
 * Retry callback for the WebView's multi-state container. When invoked with the container, it
 * reloads through the activity's loadWebPage, which again picks the content or error state by
 * connectivity.
 */
package com.welvenex.growup.ui.activity;

import com.welvenex.growup.widget.statepage.MultiStateContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewRetryListener extends Lambda<Unit> implements Function1<MultiStateContainer, Unit> {

    public final WebViewActivity this$0;

    @Override
    public Unit invoke(MultiStateContainer container) {
        Intrinsics.checkNotNullParameter(container, "it");
        this$0.loadWebPage();
        return Unit.INSTANCE;
    }

    public WebViewRetryListener(WebViewActivity webViewActivity) {
        super(1);
        this.this$0 = webViewActivity;
    }
}
