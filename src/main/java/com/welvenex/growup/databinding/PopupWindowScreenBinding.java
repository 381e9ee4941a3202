/*
 * Declares the typed view holder for the popup_window_screen layout: three RecyclerView sections,
 * each with a title, a confirm button, and which title is shown selected. The titles, the confirm
 * listener and the selected index live in bindable fields. Their abstract setters are left to an
 * implementing class, and the getters read the fields back. inflate always builds the view
 * detached, with no parent.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupWindowScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final RecyclerView thirdRecycler;
    @NonNull
    public final TextView confirmButton;

    /**
     * Titles may be null. The implementing class passes them to TextViewBindingAdapter.setText,
     * which then shows no text.
     */
    @Bindable
    public String mFirstTitle;
    @Bindable
    public String mSecondTitle;
    @Bindable
    public String mThirdTitle;
    @Bindable
    public View.OnClickListener mConfirmClick;
    /** Index (0 to 2) of the section whose title is shown selected. */
    @Bindable
    public int mSelectedPosition;

    /**
     * The views come in the order the implementing class passes them: the confirm button first,
     * then the first, second and third lists. The three RecyclerViews share a type, so a swap
     * would not be caught.
     */
    public PopupWindowScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmButton
        , RecyclerView firstRecycler
        , RecyclerView secondRecycler
        , RecyclerView thirdRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
    }

    public abstract void setFirstTitle(@Nullable String firstTitle);

    public abstract void setSecondTitle(@Nullable String secondTitle);

    public abstract void setThirdTitle(@Nullable String thirdTitle);

    public abstract void setConfirmClick(@Nullable View.OnClickListener confirmClick);

    public abstract void setSelectedPosition(int selectedPosition);

    @Nullable
    public String getFirstTitle() {
        return mFirstTitle;
    }

    @Nullable
    public String getSecondTitle() {
        return mSecondTitle;
    }

    @Nullable
    public String getThirdTitle() {
        return mThirdTitle;
    }

    @Nullable
    public View.OnClickListener getConfirmClick() {
        return mConfirmClick;
    }

    /**
     * Returns the stored index as is; nothing here checks that it lies in the 0 to 2 range.
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @NonNull
    public static PopupWindowScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root gets no layout params from a
        // parent. The caller decides where the view goes.
        return (PopupWindowScreenBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.popup_window_screen, null, false, DataBindingUtil.getDefaultComponent());
    }
}
