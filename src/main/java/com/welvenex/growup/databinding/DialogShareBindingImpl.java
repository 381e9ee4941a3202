/*
 * Binds the share dialog's WeChat-share, circle-share and cancel click listeners to its views.
 * Each setter stores a listener, raises one dirty bit, notifies and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then reattaches each listener whose
 * bit or the rebind-everything bit 0x8 is set. The WeChat and circle listeners each go on two
 * views, an image and a text, so tapping either one gives the same action.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.welvenex.growup.R;

public class DialogShareBindingImpl extends DialogShareBinding {

    /**
     * Lists only slots 6 and 7, the guideline and the divider; the constructor reads slots 0 to 5
     * from the same array without an entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.wechatButton.setTag(null);
        this.circleButton.setTag(null);
        setRootTag(root);
        // Setting 0x8 makes the first pass attach all three listeners, including ones still null
        // because they were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids other than these three return false; a value that is not a listener throws
        // ClassCastException at the cast.
        if (107 == variableId) {
            setWechatShareClick((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setCircleShareClick((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setCancelClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWechatShareClick(@Nullable android.view.View.OnClickListener WechatShareClick) {
        this.mWechatShareClick = WechatShareClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setCircleShareClick(@Nullable android.view.View.OnClickListener CircleShareClick) {
        this.mCircleShareClick = CircleShareClick;
        synchronized(this) {
            // Circle uses bit 2 and cancel uses bit 1, so the masks in executeBindings follow
            // these values, not the order in which the setters appear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCancelClick(@Nullable android.view.View.OnClickListener CancelClick) {
        this.mCancelClick = CancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener wechatShareClick = mWechatShareClick;
        android.view.View.OnClickListener cancelClick = mCancelClick;
        android.view.View.OnClickListener circleShareClick = mCircleShareClick;
        // 0x9 is the WeChat bit plus rebind-everything. For example, setCancelClick alone leaves
        // 0x2, which matches only 0xa, so only the cancel text is touched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setOnClickListener(wechatShareClick);
            this.wechatButton.setOnClickListener(wechatShareClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView5.setOnClickListener(cancelClick);
        }
        // 0xc pairs the circle bit 0x4 with rebind-everything, and the same listener goes on both
        // the circle text and the circle button.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setOnClickListener(circleShareClick);
            this.circleButton.setOnClickListener(circleShareClick);
        }
    }
    // bit 0: wechatShareClick, bit 1: cancelClick, bit 2: circleShareClick, bit 3: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
