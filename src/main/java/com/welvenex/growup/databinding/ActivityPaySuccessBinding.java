/*
 * Declares the bindable variables and view references of the pay success screen's binding, and
 * leaves the setters abstract for a concrete subclass that does the change tracking. The
 * constructor passes the binding component, root view and observed field count to ViewDataBinding,
 * then keeps the included wechatConsult binding and the description text view.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
    // variables
    @Bindable
    public String mTitle;
    /**
     * Unlike the other variables, this one is a primitive int, so it reads 0 until it is set
     * instead of null.
     */
    @Bindable
    public int mConsultType;
    @Bindable
    public Boolean mShowPanel;
    @Bindable
    public View.OnClickListener mBackClick;
    @Bindable
    public View.OnClickListener mDownloadClick;
    @Bindable
    public View.OnClickListener mLearnClick;

    @NonNull
    public final com.welvenex.growup.databinding.LayoutWechatConsultBinding wechatConsult;
    @NonNull
    public final android.widget.TextView descText;

    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setConsultType(int ConsultType);
    public abstract void setShowPanel(@Nullable java.lang.Boolean ShowPanel);
    public abstract void setBackClick(@Nullable android.view.View.OnClickListener BackClick);
    public abstract void setLearnClick(@Nullable android.view.View.OnClickListener LearnClick);
    public abstract void setDownloadClick(@Nullable android.view.View.OnClickListener DownloadClick);

    public ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welvenex.growup.databinding.LayoutWechatConsultBinding wechatConsult
        , android.widget.TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wechatConsult = wechatConsult;
        this.descText = descText;
    }
}
