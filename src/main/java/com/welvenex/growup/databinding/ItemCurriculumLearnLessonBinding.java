/*
 * Declares the binding for a lesson list item whose content sits in one of two view stubs, left or
 * right. It holds the two stub proxies and the bindable click listener, lesson and position, which
 * a subclass pushes into whichever stub has been inflated.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ItemCurriculumLearnLessonBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy leftStub;

    @NonNull
    public final ViewStubProxy rightStub;

    @Bindable
    public android.view.View.OnClickListener mItemClick;

    @Bindable
    public com.welvenex.growup.data.CurriculumLessonVo mLesson;

    @Bindable
    public int mPosition;

    public ItemCurriculumLearnLessonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy leftStub, ViewStubProxy rightStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftStub = leftStub;
        this.rightStub = rightStub;
    }
    /**
     * Only the click listener gets an abstract setter here; lesson and position are set through
     * setVariable.
     */
    public abstract void setItemClick(@Nullable android.view.View.OnClickListener itemClick);

}
