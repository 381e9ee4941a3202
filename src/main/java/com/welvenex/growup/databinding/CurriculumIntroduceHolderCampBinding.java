/*
 * Exposes the camp item's RecyclerView to holder code. The layout has no bindable variables, so
 * the binding only supplies view lookup and inflation, and the list contents are filled elsewhere.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CurriculumIntroduceHolderCampBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public CurriculumIntroduceHolderCampBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CurriculumIntroduceHolderCampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return (CurriculumIntroduceHolderCampBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.curriculum_introduce_holder_camp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
