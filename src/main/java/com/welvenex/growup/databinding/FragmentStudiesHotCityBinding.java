/*
 * Abstract data binding for the hot-city section, holding an image, its LinearLayout container and
 * a RecyclerView. FragmentStudiesHotCityBindingImpl supplies the concrete wiring. inflate goes
 * through ViewDataBinding.inflateInternal with the default component, which resolves the concrete
 * binding for this layout.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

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
    /**
     * The local field count is passed straight to ViewDataBinding, which sizes its
     * observable-field tracking from it. The three views are stored as final fields.
     */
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

    @NonNull
    public static FragmentStudiesHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStudiesHotCityBinding>inflateInternal(inflater, R.layout.fragment_studies_hot_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
