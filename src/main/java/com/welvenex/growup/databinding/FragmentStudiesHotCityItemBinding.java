package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.DictionaryData;

public abstract class FragmentStudiesHotCityItemBinding extends ViewDataBinding {
    @Bindable
    public DictionaryData mItem;

    public FragmentStudiesHotCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable DictionaryData item);

    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }
}
