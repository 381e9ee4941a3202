package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Layout layout_wechat_consult, included by activity_pay_success as {@code wechatConsult}. */
public abstract class LayoutWechatConsultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWechat;

    /** Drawable resource of the consultant's WeChat QR code (BR qrImageSrc); 0 leaves the image as it is. */
    @Bindable
    public int mConsultType;

    public LayoutWechatConsultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWechat = ivWechat;
    }

    public abstract void setConsultType(int consultType);
}
