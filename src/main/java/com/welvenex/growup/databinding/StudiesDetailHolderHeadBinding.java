/*
 * Declares the typed view holder for the studies_detail_holder_head layout. It holds name and
 * price text, a camp time title, RecyclerViews for camp dates and tags, and a bindable
 * StudiesDetail. Mapping the detail onto the views is left to the abstract setStudiesDetail in an
 * implementing class. inflate goes through ViewDataBinding.inflateInternal with the default
 * binding component and casts the result to this type.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.StudiesDetail;

public abstract class StudiesDetailHolderHeadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView campDateList;
    @NonNull
    public final TextView campTimeTitle;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RecyclerView tagRecyclerView;

    @Bindable
    public StudiesDetail mStudiesDetail;

    /**
     * Callers must pass the views in this order. The types alone would not stop nameText and
     * priceText, or the two RecyclerViews, from being swapped.
     */
    public StudiesDetailHolderHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView campDateList
        , TextView campTimeTitle
        , TextView nameText
        , TextView priceText
        , RecyclerView tagRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campDateList = campDateList;
        this.campTimeTitle = campTimeTitle;
        this.nameText = nameText;
        this.priceText = priceText;
        this.tagRecyclerView = tagRecyclerView;
    }

    public abstract void setStudiesDetail(@Nullable StudiesDetail studiesDetail);

    @NonNull
    public static StudiesDetailHolderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params, as list holders usually need.
        return (StudiesDetailHolderHeadBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.studies_detail_holder_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
