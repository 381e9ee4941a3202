/*
 * Declares the binding for the picture-book detail screen. It holds the layout's ViewPager2 and
 * two ViewStubProxy wrappers, plus four bindable values: title, position, and the back and
 * right-image click listeners. A concrete subclass implements the four setters, which store each
 * value and cause it to be pushed to the views. The getters only read the stored fields. inflate
 * builds an instance from activity_picture_books_detail.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityPictureBooksDetailBinding extends ViewDataBinding {
    /**
     * Number of observable local fields this binding tracks.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ViewPager2 pager;
    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClickListener;
    @Bindable
    public int mPosition;
    @Bindable
    public View.OnClickListener mRightImageClickListener;

    static {
        // Zero, so no observable object is watched for field changes.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Stores the view references after the base constructor has taken the component, root and
     * local-field count.
     */
    public ActivityPictureBooksDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, ViewStubProxy leftStub, ViewStubProxy rightStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.leftStub = leftStub;
        this.rightStub = rightStub;
    }

    @NonNull
    public final ViewStubProxy leftStub;

    @NonNull
    public final ViewStubProxy rightStub;

    public abstract void setTitle(@Nullable String Title);

    public abstract void setBackClick(@Nullable View.OnClickListener BackClick);

    public abstract void setRightImageClick(@Nullable View.OnClickListener RightImageClick);

    /**
     * Setter for the value exposed through getPosition.
     */
    public abstract void setPosition(int Position);

    @Nullable
    public View.OnClickListener getBackClick() {
        return mBackClickListener;
    }

    /**
     * Returns the last position set, or 0 before any set.
     */
    public int getPosition() {
        return mPosition;
    }

    @Nullable
    public View.OnClickListener getRightImageClick() {
        return mRightImageClickListener;
    }

    @NonNull
    public static ActivityPictureBooksDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attach, so the inflated root is not added to any
        // container.
        return ViewDataBinding.<ActivityPictureBooksDetailBinding>inflateInternal(inflater, R.layout.activity_picture_books_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
