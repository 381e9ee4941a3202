/*
 * Abstract data binding for one menu row, carrying a bindable BannerDataItem and no view fields.
 * FragmentStudiesMenuItemBindingImpl implements setItem and owns the icon and title views. inflate
 * resolves that implementation for the row layout through inflateInternal.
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

import com.welvenex.growup.data.BannerDataItem;

public abstract class FragmentStudiesMenuItemBinding extends ViewDataBinding {
    /**
     * Holds the latest row item. It is null until setItem runs and may be set to null again.
     */
    @Bindable
    public BannerDataItem mItem;

    public FragmentStudiesMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable BannerDataItem item);

    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }

    @NonNull
    public static FragmentStudiesMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStudiesMenuItemBinding>inflateInternal(inflater, R.layout.fragment_studies_menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
