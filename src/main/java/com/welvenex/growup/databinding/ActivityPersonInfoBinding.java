package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClick;

    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;

    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setBackClick(@Nullable android.view.View.OnClickListener BackClick);

    public ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
