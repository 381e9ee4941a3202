/*
 * Binds the certificate screen's layout: an included title bar, a save-image text view, two share
 * text views and two included layouts that are bound through their own bind methods. Setters, and
 * setVariable for the title-bar mode, store a value, set one bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits and forwards only the changed values. Bit
 * 0x80 is the full-refresh bit that invalidateAll sets and every mask contains. Title, back click,
 * right-image click and title-bar mode go to the title bar binding; the three click listeners go
 * to views here.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import com.welvenex.growup.R;

public class ActivityCurriculumCertificateBindingImpl extends ActivityCurriculumCertificateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The title bar include sits inside the view at index 1 (the LinearLayout) and fills slot
        // 7 of the 8-slot bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {7},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        // The save-image and certificate includes are found by resource id and land in slots 5 and
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_save_image, 5);
        sViewsWithIds.put(R.id.include_certificate, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.welvenex.growup.widget.DrawableTextView mboundView3;
    @NonNull
    public final com.welvenex.growup.widget.DrawableTextView mboundView4;
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding mboundView7;
    // variables
    public long mDirtyFlags = -1L;

    public ActivityCurriculumCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCurriculumCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[6] != null) ? com.welvenex.growup.databinding.LayoutCurriculumCertificateBinding.bind((View) bindings[6]) : null
            , (bindings[5] != null) ? com.welvenex.growup.databinding.LayoutCurriculumCertificateShareBinding.bind((View) bindings[5]) : null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welvenex.growup.widget.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.welvenex.growup.widget.DrawableTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Title bar binding; four of this binding's variables are forwarded into it in
        // executeBindings.
        this.mboundView7 = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[7];
        // Marks the title bar binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass writes every target.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone matches every mask in executeBindings, so plain assignment is
                // enough.
                mDirtyFlags = 0x80L;
        }
        // The title bar tracks its own flags and must be invalidated separately.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts, because it is executed from this binding's
        // executeBindings.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id, and unknown ids return false. Id 66 updates
        // mTitleBarMode in place, using bit 0x1 and the same notify-then-rebind order as the
        // setters.
        boolean variableSet = true;
        if (16 == variableId) {
            setCircleShareClick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setSaveImageClick((android.view.View.OnClickListener) variable);
        }
        else if (107 == variableId) {
            setWechatShareClick((android.view.View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setRightImageClick((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            // this variable has no setter of its own
            this.mTitleBarMode = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(66);
            super.requestRebind();
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircleShareClick(@Nullable android.view.View.OnClickListener CircleShareClick) {
        // The circle share listener owns bit 0x20, which executeBindings reads through mask 0xa0.
        this.mCircleShareClick = CircleShareClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRightImageClick(@Nullable android.view.View.OnClickListener RightImageClick) {
        this.mRightImageClick = RightImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setSaveImageClick(@Nullable android.view.View.OnClickListener SaveImageClick) {
        this.mSaveImageClick = SaveImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setWechatShareClick(@Nullable android.view.View.OnClickListener WechatShareClick) {
        this.mWechatShareClick = WechatShareClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the pass one consistent set of values.
        int titleBarMode = mTitleBarMode;
        android.view.View.OnClickListener saveImageClick = mSaveImageClick;
        android.view.View.OnClickListener wechatShareClick = mWechatShareClick;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener rightImageClick = mRightImageClick;
        android.view.View.OnClickListener circleShareClick = mCircleShareClick;
        android.view.View.OnClickListener backClick = mBackClick;

        // Each block fires on its own bit or 0x80. For example, setSaveImageClick alone leaves the
        // flags at 0x2, so only mboundView2's listener is reset.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView7.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView7.setRightImageClick(rightImageClick);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The title-bar mode value is what the title bar receives as its right image resource.
            this.mboundView7.setRightImageRes(titleBarMode);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView7.setTitle(title);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView2.setOnClickListener(saveImageClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView3.setOnClickListener(wechatShareClick);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView4.setOnClickListener(circleShareClick);
        }
        // Runs the title bar's pending bindings after the values above were pushed into it.
        executeBindingsOn(mboundView7);
    }
}
