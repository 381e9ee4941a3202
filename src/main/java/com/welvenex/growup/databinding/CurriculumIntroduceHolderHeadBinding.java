/*
 * Exposes the course header views (name, description, price and a tag RecyclerView) together with
 * a single bindable Curriculum. A subclass turns the Curriculum into the three texts when bindings
 * run, and the tag list is left for other code to fill. getCurriculum returns the last value given
 * to setCurriculum, or null before any.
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

import com.welvenex.growup.data.Curriculum;

public abstract class CurriculumIntroduceHolderHeadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvTag;
    @NonNull
    public final TextView tvCurriculumName;
    @NonNull
    public final TextView tvCurriculumDesc;
    @NonNull
    public final TextView tvCurriculumPrice;

    @Bindable
    public Curriculum mCurriculum;

    /**
     * The parameter order (tag list, description, name, price) differs from the field order. The
     * subclass passes views in this order, so reordering the parameters means changing both.
     */
    public CurriculumIntroduceHolderHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcvTag
        , TextView tvCurriculumDesc
        , TextView tvCurriculumName
        , TextView tvCurriculumPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvTag = rcvTag;
        this.tvCurriculumDesc = tvCurriculumDesc;
        this.tvCurriculumName = tvCurriculumName;
        this.tvCurriculumPrice = tvCurriculumPrice;
    }

    /**
     * The shown implementation accepts null and then binds null text to the name and description.
     */
    public abstract void setCurriculum(@Nullable Curriculum curriculum);

    @Nullable
    public Curriculum getCurriculum() {
        return mCurriculum;
    }

    @NonNull
    public static CurriculumIntroduceHolderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CurriculumIntroduceHolderHeadBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.curriculum_introduce_holder_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
