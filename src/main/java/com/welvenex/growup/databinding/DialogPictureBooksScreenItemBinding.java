/*
 * Base binding for one row of the picture-books lesson list. It holds three bindable values: the
 * lesson data, a selected flag and the number string to display. A subclass supplies the setters,
 * and the getters return the stored fields directly. inflate takes a parent and attachToRoot, so a
 * row can be inflated against its container and use the container's layout parameters.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.PictureBooksLessonVo;

public abstract class DialogPictureBooksScreenItemBinding extends ViewDataBinding {
    @Bindable
    public PictureBooksLessonVo mData;
    @Bindable
    public boolean mSelected;
    /** The lesson's number in the list, from 1. */
    @Bindable
    public String mNumber;

    /**
     * No views are passed up, so the subclass keeps every view reference itself.
     */
    public DialogPictureBooksScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable PictureBooksLessonVo data);

    public abstract void setSelected(boolean selected);

    public abstract void setNumber(@Nullable String number);

    @Nullable
    public PictureBooksLessonVo getData() {
        return mData;
    }

    /**
     * Returns the last value written to mSelected, which is false before any setter runs.
     */
    public boolean getSelected() {
        return mSelected;
    }

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    @NonNull
    public static DialogPictureBooksScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogPictureBooksScreenItemBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.dialog_picture_books_screen_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
