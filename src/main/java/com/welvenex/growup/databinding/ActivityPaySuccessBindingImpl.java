/*
 * Keeps the pay success screen's views and two included layouts, a title bar and wechatConsult, in
 * step with six bindable values. Each setter stores a value, sets one bit in mDirtyFlags under the
 * lock, notifies the property id and requests a rebind. executeBindings then takes and clears the
 * bits, writes only what changed, and pushes title, backClick and consultType into the included
 * bindings before running their own pending work. One observed-field slot is reserved, and
 * onFieldChange maps slot 0 to the wechatConsult binding.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 and 1 the LinearLayouts, 2 and 3 the clickable TextViews, 4 and 5
        // the title bar and wechatConsult includes, 6 desc_text found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside the LinearLayout in slot 1, not the root, and their bindings go
        // to slots 4 and 5 in the same order as the layout names.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar", "layout_wechat_consult"},
            new int[] {4, 5},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar, com.welvenex.growup.R.layout.layout_wechat_consult});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenex.growup.R.id.desc_text, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding layoutTitleBar;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that onFieldChange treats as the
        // wechatConsult binding.
        super(bindingComponent, root, 1
            , (com.welvenex.growup.databinding.LayoutWechatConsultBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // wechatConsult is assigned by the superclass constructor, so it can only be marked as
        // contained after super returns.
        setContainedBinding(this.wechatConsult);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutTitleBar = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[4];
        setContainedBinding(this.layoutTitleBar);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and appears in every mask of executeBindings;
                // both included bindings are invalidated too, so their own views are rewritten on
                // their next pass.
                mDirtyFlags = 0x80L;
        }
        layoutTitleBar.invalidateAll();
        wechatConsult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one; the title bar is
        // checked first.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (wechatConsult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch by variable id: 32 downloadClick, 48 learnClick, 65 consultType, 96 title, 5
        // backClick, 88 showPanel; any other id returns false and changes nothing.
        if (32 == variableId) {
            setDownloadClick((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setLearnClick((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            // The value must be a non-null Integer, because it is unboxed into setConsultType's
            // int parameter and a null would throw NullPointerException there.
            setConsultType((java.lang.Integer) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (88 == variableId) {
            setShowPanel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * As in every setter here, the dirty bit is set before requestRebind, so the pass it schedules
     * sees the new value.
     */
    @Override
    public void setConsultType(int ConsultType) {
        this.mConsultType = ConsultType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowPanel(@Nullable java.lang.Boolean ShowPanel) {
        this.mShowPanel = ShowPanel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDownloadClick(@Nullable android.view.View.OnClickListener DownloadClick) {
        this.mDownloadClick = DownloadClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLearnClick(@Nullable android.view.View.OnClickListener LearnClick) {
        this.mLearnClick = LearnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        wechatConsult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is the wechatConsult binding, and the return value says whether the change
        // was taken as dirty.
        switch (localFieldId) {
            case 0 : {
                com.welvenex.growup.databinding.LayoutWechatConsultBinding wechatConsultBinding = (com.welvenex.growup.databinding.LayoutWechatConsultBinding) object;
                return onChangeWechatConsult(fieldId);
            }
        }
        return false;
    }
    // any change of the included wechat consult binding marks it dirty
    public final boolean onChangeWechatConsult(int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id leaves the flags alone
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter running during this pass
        // sets a new bit that triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener downloadClick = mDownloadClick;
        android.view.View.OnClickListener learnClick = mLearnClick;
        int consultType = mConsultType;
        java.lang.String title = mTitle;
        java.lang.Boolean showPanel = mShowPanel;
        android.view.View.OnClickListener backClick = mBackClick;
        int boundView3AndroidViewViewGONEViewVISIBLEShowPanelInt = 0;
        boolean showPanelBoolean = false;

        // Mask 0xc0 is showPanel's bit plus invalidate-all. safeUnbox maps null to false, so
        // showPanel = null or FALSE gives View.GONE for mboundView3, and TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read showPanel
                    showPanelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showPanel);
            if((dirtyFlags & 0xc0L) != 0) {
                if(showPanelBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read showPanel ? View.VISIBLE : View.GONE
                    boundView3AndroidViewViewGONEViewVISIBLEShowPanelInt = ((showPanelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {

            // Worked case: after setConsultType(2) alone, dirtyFlags = 0x8. 0x8 & 0x88 is nonzero,
            // so wechatConsult receives 2, while 0xa0, 0x90, 0x82, 0x84 and 0xc0 all mask to 0 and
            // those writes are skipped.
            this.wechatConsult.setConsultType(consultType);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Title bar values go through the included binding's setters instead of being written
            // to its views here.
            this.layoutTitleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.layoutTitleBar.setTitle(title);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // downloadClick goes to mboundView2 and learnClick to mboundView3; passing null
            // removes the listener.
            this.mboundView2.setOnClickListener(downloadClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView3.setOnClickListener(learnClick);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // mboundView3 is bound twice, for its click listener (0x84) and for its visibility
            // (0xc0). The two are independent, so hiding the panel leaves the listener in place.
            this.mboundView3.setVisibility(boundView3AndroidViewViewGONEViewVISIBLEShowPanelInt);
        }
        // The included bindings run after their variables were set above, so they bind the new
        // values in this same pass; the title bar runs before wechatConsult.
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(wechatConsult);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wechatConsult
        flag 1 (0x2L): downloadClick
        flag 2 (0x4L): learnClick
        flag 3 (0x8L): consultType
        flag 4 (0x10L): title
        flag 5 (0x20L): backClick
        flag 6 (0x40L): showPanel
        flag 7 (0x80L): null
        flag 8 (0x100L): showPanel ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showPanel ? View.VISIBLE : View.GONE
    flag mapping end*/
}
