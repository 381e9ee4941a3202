/*
 * Abstract data-binding class for a layout with one nullable String variable, kept in mTag and set
 * through setTag, which ItemTagBindingImpl implements.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTagBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTag(@Nullable String Tag);
    /**
     * Read by ItemTagBindingImpl.executeBindings when it writes the text.
     */
    @Bindable
    public String mTag;
}
