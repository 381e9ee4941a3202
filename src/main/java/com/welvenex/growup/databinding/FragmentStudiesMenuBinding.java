/*
 * Abstract data binding for the studies menu section, exposing only its RecyclerView and binding
 * no variables. inflate hands the fragment_studies_menu layout to inflateInternal with the default
 * component. The constructor stores the list view passed in by the concrete binding.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStudiesMenuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView menuList;
    /**
     * The local field count goes to ViewDataBinding unchanged.
     */
    public FragmentStudiesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView menuList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuList = menuList;
    }
    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }

    @NonNull
    public static FragmentStudiesMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStudiesMenuBinding>inflateInternal(inflater, R.layout.fragment_studies_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
