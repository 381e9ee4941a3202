/*
 * Abstract binding for the about screen: it holds the infoText view plus five bindable values (a
 * title and four click listeners), and the subclass supplies the setters that push those values
 * into the views.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final TextView infoText;
    @Bindable
    public View.OnClickListener backClick;
    @Bindable
    public View.OnClickListener feedbackClick;
    @Bindable
    public String title;
    @Bindable
    public View.OnClickListener userAgreeClick;
    @Bindable
    public View.OnClickListener userPrivacyClick;

    /**
     * The subclass passes the infoText view it found in the inflated layout; _localFieldCount
     * tells the base class how many observable fields to track.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
    }

    public abstract void setBackClick(@Nullable View.OnClickListener backClick);

    public abstract void setFeedbackClick(@Nullable View.OnClickListener feedbackClick);

    public abstract void setTitle(@Nullable String title);

    public abstract void setUserAgreeClick(@Nullable View.OnClickListener userAgreeClick);

    public abstract void setUserPrivacyClick(@Nullable View.OnClickListener userPrivacyClick);
}
