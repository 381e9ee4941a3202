/*
 * Abstract binding for the associated-account screen: it holds the included title bar and four
 * bindable values, a TokenInfo, a title and two click listeners, and leaves the setters to a
 * concrete subclass that applies them.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.TokenInfo;

public abstract class ActivityAssociatedWechatBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @Bindable
    public View.OnClickListener mBackClick;
    @Bindable
    public TokenInfo mTokenInfo;
    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mUnbindClick;

    /**
     * The subclass passes the already-bound title bar; _localFieldCount sets how many observable
     * fields the base class tracks.
     */
    public ActivityAssociatedWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LayoutTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setBackClick(@Nullable View.OnClickListener backClick);

    public abstract void setTokenInfo(@Nullable TokenInfo tokenInfo);

    public abstract void setTitle(@Nullable String title);

    public abstract void setUnbindClick(@Nullable View.OnClickListener unbindClick);
}
