/*
 * Declares the binding for the left-side lesson row: a watched indicator image and a title text
 * view. It adds a bindable click listener, lesson, icon resource id and lesson number, each with
 * an abstract setter that the subclass uses to record the value and request a rebind.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCurriculumLearnLessonLeftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView watchedIcon;

    @NonNull
    public final TextView titleView;

    @Bindable
    public android.view.View.OnClickListener mItemClick;

    @Bindable
    public com.welvenex.growup.data.CurriculumLessonVo mLesson;

    @Bindable
    public int mIconResId;

    @Bindable
    public int mLessonNumber;

    public ItemCurriculumLearnLessonLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView watchedIcon, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.watchedIcon = watchedIcon;
        this.titleView = titleView;
    }
    public abstract void setItemClick(@Nullable android.view.View.OnClickListener itemClick);
    public abstract void setLesson(@Nullable com.welvenex.growup.data.CurriculumLessonVo lesson);
    public abstract void setIconResId(int iconResId);
    public abstract void setLessonNumber(int lessonNumber);

    /**
     * Default for the int bindables, equal to their initial zero.
     */
    public static final int NO_VALUE = 0;

}
