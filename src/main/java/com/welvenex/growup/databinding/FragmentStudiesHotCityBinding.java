package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStudiesHotCityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hotCityImage;
    @NonNull
    public final LinearLayout hotCityContainer;
    @NonNull
    public final RecyclerView hotCityList;
    public FragmentStudiesHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView hotCityImage, LinearLayout hotCityContainer, RecyclerView hotCityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotCityImage = hotCityImage;
        this.hotCityContainer = hotCityContainer;
        this.hotCityList = hotCityList;
    }
    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }
}
