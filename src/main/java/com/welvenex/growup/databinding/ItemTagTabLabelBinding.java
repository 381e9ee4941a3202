/*
 * Abstract data-binding base for a tab label item. It holds the bound TabLabel in a bindable field
 * and declares the setter a concrete binding must supply.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.TabLabel;

public abstract class ItemTagTabLabelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public ItemTagTabLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTabLabel(@Nullable TabLabel TabLabel);
    @Bindable
    public TabLabel mTabLabel;
}
