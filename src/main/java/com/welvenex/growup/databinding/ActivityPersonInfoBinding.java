/*
 * Declares the title and backClick bindable variables and the name and phone text views of the
 * activity_person_info layout, and leaves the setters abstract for a concrete subclass. inflate is
 * the static entry point that builds a binding of this type from that layout.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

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

    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using DataBindingUtil's default binding
        // component; the caller has to place the returned root view itself.
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
