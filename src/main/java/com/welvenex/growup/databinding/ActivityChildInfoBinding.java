/*
 * Abstract binding for a child-information screen. It holds the avatar image, the nickname text
 * and an extra text view, and declares bindable fields for the child info, the title and three
 * click handlers (back, name and birthday). A concrete subclass implements the five setters to
 * store these values and refresh the views. The base class supplies no getters, so callers read
 * the public `m` fields directly.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.UserChildInfo;
import com.welvenex.growup.widget.DrawableTextView;

public abstract class ActivityChildInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final DrawableTextView extraText;
    @NonNull
    public final DrawableTextView nickNameText;
    @Bindable
    public View.OnClickListener mBackClick;
    @Bindable
    public View.OnClickListener mChildBirthdayClick;
    @Bindable
    public UserChildInfo mChildInfo;
    @Bindable
    public View.OnClickListener mChildNameClick;
    @Bindable
    public java.lang.String mTitle;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only the three named views are kept; `localFieldCount` goes to `ViewDataBinding` as the
     * number of observed fields.
     */
    public ActivityChildInfoBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView avatarImage, DrawableTextView extraText, DrawableTextView nickNameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.extraText = extraText;
        this.nickNameText = nickNameText;
    }
    public abstract void setBackClick(@Nullable View.OnClickListener backClick);
    public abstract void setChildBirthdayClick(@Nullable View.OnClickListener childBirthdayClick);
    public abstract void setChildInfo(@Nullable UserChildInfo childInfo);
    public abstract void setChildNameClick(@Nullable View.OnClickListener childNameClick);
    public abstract void setTitle(@Nullable java.lang.String title);
}
