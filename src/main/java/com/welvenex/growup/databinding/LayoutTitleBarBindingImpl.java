/*
 * Concrete title bar binding that maps five views from the layout, binds the included status bar,
 * and applies the title, right image and two click listeners. Each setter stores its value, ORs in
 * its own dirty bit, notifies its property id and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock. It then updates only the views whose bit, or the full-rebind bit
 * 0x10, is set.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView rightImageView;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 5 covers slots 0 to 4: container, back image, title, right image and the included
        // status bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // included status bar layout
        if (bindings[4] != null) {
            // Slot 4 may be null and is skipped then. When present, bind casts it to
            // StatusBarHeightView, so any other view type there throws.
            LayoutStatusBarBinding.bind((View) bindings[4]);
        }
        this.backView = (android.widget.ImageView) bindings[1];
        this.backView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rightImageView = (android.widget.ImageView) bindings[3];
        this.rightImageView.setTag(null);
        this.rytTitleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it, so
                // all four views are updated on the first pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 68, 96, 67 and 5 are the same ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false.
        if (68 == variableId) {
            // The Integer is unboxed into the int parameter, so a null variable here throws
            // NullPointerException.
            setRightImageRes((java.lang.Integer) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setRightImageClick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightImageRes(int RightImageRes) {
        this.mRightImageRes = RightImageRes;
        synchronized(this) {
            // Bit layout: 0x1 image resource, 0x2 title, 0x4 right click, 0x8 back click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setRightImageClick(@Nullable android.view.View.OnClickListener RightImageClick) {
        this.mRightImageClick = RightImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together means changes made during this pass set bits for the
            // next pass rather than being lost.
            mDirtyFlags = 0;
        }
        int rightImageRes = mRightImageRes;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener rightImageClick = mRightImageClick;
        android.view.View.OnClickListener backClick = mBackClick;

        // Example: after only setBackClick, flags are 0x8. 0x8 & 0x18 is nonzero, so the back
        // listener is set, while 0x8 masked with 0x12, 0x14 or 0x11 gives zero and the other views
        // are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.backView.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rightImageView.setOnClickListener(rightImageClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // rightImageRes is still 0 here on the first pass if no resource was set before it.
            AppUtils.setImageResource(this.rightImageView, rightImageRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightImageRes
        flag 1 (0x2L): title
        flag 2 (0x4L): rightImageClick
        flag 3 (0x8L): backClick
        flag 4 (0x10L): null
    flag mapping end*/
}
