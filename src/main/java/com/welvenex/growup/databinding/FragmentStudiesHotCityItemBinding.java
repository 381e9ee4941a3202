/*
 * Abstract data binding for one hot-city list row, with a single bindable DictionaryData item and
 * no view fields of its own. setItem is left to FragmentStudiesHotCityItemBindingImpl. inflate
 * obtains the concrete binding for the row layout through inflateInternal.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.DictionaryData;

public abstract class FragmentStudiesHotCityItemBinding extends ViewDataBinding {
    /**
     * Read by the implementation's executeBindings to fill the row; it may be null.
     */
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

    @NonNull
    public static FragmentStudiesHotCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStudiesHotCityItemBinding>inflateInternal(inflater, R.layout.fragment_studies_hot_city_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
