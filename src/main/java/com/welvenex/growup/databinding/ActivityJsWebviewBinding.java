/*
 * Declares the web screen's binding: a WebProgress handle and a JSWebView handle, plus two
 * bindable values, a title string and a back listener, whose setters a subclass implements.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.widget.webview.JSWebView;
import com.welvenex.growup.widget.webview.WebProgress;

public abstract class ActivityJsWebviewBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final WebProgress progressBar;

    @NonNull
    public final JSWebView webView;


    /**
     * No getters are declared; the subclass setters assign these public fields, and its
     * executeBindings reads them.
     */
    @Bindable
    public String title;
    @Bindable
    public View.OnClickListener backClick;

    public ActivityJsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebProgress progressBar
        , JSWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
    public abstract void setTitle(@Nullable String title);
    public abstract void setBackClick(@Nullable android.view.View.OnClickListener BackClick);
}
