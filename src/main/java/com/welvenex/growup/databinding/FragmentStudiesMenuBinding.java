package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStudiesMenuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView menuList;
    public FragmentStudiesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView menuList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuList = menuList;
    }
    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }
}
