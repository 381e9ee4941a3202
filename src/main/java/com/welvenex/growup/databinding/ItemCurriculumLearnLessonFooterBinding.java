/*
 * Declares the binding for a lesson footer item with one bindable icon resource id, set through
 * setIconResId.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCurriculumLearnLessonFooterBinding extends ViewDataBinding {
    @Bindable
    public int mIconResId;

    public ItemCurriculumLearnLessonFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIconResId(int iconResId);

    /**
     * Equals the zero that mIconResId holds before any set.
     */
    public static final int NO_VALUE = 0;

}
