/*
 * Declares the binding type for a camp date row. It holds a bindable StudiesCampTime and a
 * selected flag but no view references. Concrete bindings implement both setters, while the
 * getters return the stored fields, which stay null until set. inflate builds the row from its
 * layout resource with the default binding component.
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

import com.welvenex.growup.data.StudiesCampTime;

public abstract class ItemStudiesAddCampDateBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    @Bindable
    public StudiesCampTime mCampTime;
    /**
     * A boxed Boolean, so null means no selection state has been set yet, which is distinct from
     * false.
     */
    @Bindable
    public Boolean mSelected;

    static {
        NO_FLAGS = 0;
    }

    public ItemStudiesAddCampDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCampTime(@Nullable StudiesCampTime campTime);

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public StudiesCampTime getCampTime() {
        return mCampTime;
    }

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static ItemStudiesAddCampDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemStudiesAddCampDateBinding>inflateInternal(inflater, R.layout.item_studies_add_camp_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
