/*
 * Abstract data-binding base for a title bar. It exposes the RelativeLayout container and four
 * bindable inputs: a title string, a right image resource, and click listeners for the back and
 * right image views. A concrete subclass stores these and applies them to views.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rytTitleBar;
    /**
     * LayoutTitleBarBindingImpl passes bindings[0] from its mapped views as the container.
     */
    public LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rytTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rytTitleBar = rytTitleBar;
    }

    public abstract void setRightImageRes(int RightImageRes);
    @Bindable
    public int mRightImageRes;

    public abstract void setTitle(@Nullable String Title);
    @Bindable
    public String mTitle;

    public abstract void setBackClick(@Nullable android.view.View.OnClickListener BackClick);
    @Bindable
    public android.view.View.OnClickListener mBackClick;

    public abstract void setRightImageClick(@Nullable android.view.View.OnClickListener RightImageClick);
    @Bindable
    public android.view.View.OnClickListener mRightImageClick;

}
