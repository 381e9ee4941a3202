/*
 * Declares a binding type whose only state is a bindable TabLabel, which concrete bindings assign
 * through setTabLabel; it holds no view references and offers no inflate method.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.TabLabel;

public abstract class ItemScreenBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    @Bindable
    public TabLabel tabLabel;

    static {
        NO_FLAGS = 0;
    }

    public ItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTabLabel(@Nullable TabLabel tabLabel);

}
