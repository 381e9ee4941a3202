/*
 * Holds typed references to the web page screen's progress bar and web view. It also holds two
 * bindable values, a title and a back-click listener, which a concrete subclass pushes into the
 * included title bar.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.welvenex.growup.widget.webview.WebProgress;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebProgress progressBar;
    /** The same progress bar as {@link #progressBar}. */
    @NonNull
    public final WebProgress progressView;
    @NonNull
    public final WebView webView;

    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClick;

    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebProgress progressBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressView = progressBar;
        this.webView = webView;
    }

    /**
     * Implementations store the value and schedule a rebind rather than touching any view at once.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setBackClick(@Nullable View.OnClickListener backClick);

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.activity_web_view, null, false, DataBindingUtil.getDefaultComponent());
    }
}
