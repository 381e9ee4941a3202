/*
 * Connects the feedback layout to a submit listener, a content string and a back listener. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits and pushes only the changed values: the back listener and the string
 * go to the included title bar, and the submit listener goes to the TextView in slot 1.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    /**
     * The view in slot 0 includes layout_title_bar, whose binding goes into slot 2 of the
     * five-slot array; ids content_input and remain_text map to slots 3 and 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // dirty bits: 0x1 submitClick, 0x2 content, 0x4 backClick, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding mboundView00;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"layout_title_bar"},
                new int[] {2},
                new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_input, 3);
        sViewsWithIds.put(R.id.remain_text, 4);
    }

    /**
     * mapBindings fills a five-slot array from the static tables, and the private constructor
     * casts each slot to a fixed type, so the slot count and slot numbers must agree with the
     * static block.
     */
    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Zero observed local fields are registered, so onFieldChange never has a change to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.mboundView00 = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView00);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 is enough because every mask in executeBindings
                // contains 0x8, so the next pass pushes all three values, nulls included.
                mDirtyFlags = 0x8L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unlisted id returns false and changes nothing; a value of the wrong type fails its
        // cast with ClassCastException.
        if (93 == variableId) {
            setSubmitClick((android.view.View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setContent((java.lang.String) variable);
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
    public void setSubmitClick(@Nullable android.view.View.OnClickListener SubmitClick) {
        this.mSubmitClick = SubmitClick;
        // The bit is set under the lock that executeBindings uses to take and clear the flags, so
        // a value set during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView00.setLifecycleOwner(lifecycleOwner);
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
        android.view.View.OnClickListener submitClick = mSubmitClick;
        java.lang.String content = mContent;
        android.view.View.OnClickListener backClick = mBackClick;
        // 0xc is backClick (0x4) or full rebind (0x8). After invalidateAll the flags are 0x8, so
        // this runs; after only setSubmitClick they are 0x1, and 0x1 & 0xc is 0, so this is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView00.setBackClick(backClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView00.setTitle(content);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(submitClick);
        }
        // Runs the title bar's pending bindings after the setters above, so its new values apply
        // in this same pass.
        executeBindingsOn(mboundView00);
    }
}
