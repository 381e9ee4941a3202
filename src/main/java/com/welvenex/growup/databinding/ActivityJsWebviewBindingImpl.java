/*
 * Binds the web screen's layout to a title string and a back listener, and sends both to the
 * included title bar rather than to this layout's own views. Setters store a value, set a dirty
 * bit under lock and request a rebind. executeBindings takes and clears the bits, pushes whatever
 * changed into the title bar, then runs that child's own bindings.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class ActivityJsWebviewBindingImpl extends ActivityJsWebviewBinding {

    /**
     * Four slots: the root in slot 0 includes layout_title_bar into slot 1, and progress_bar and
     * web_view are found by id in slots 2 and 3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // dirty bits: 0x1 title, 0x2 backClick, 0x4 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding mboundView00;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_title_bar"},
                new int[] {1},
                new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public ActivityJsWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must match the static tables, since the private constructor casts slots
        // 0 to 3 to fixed types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityJsWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (com.welvenex.growup.widget.webview.WebProgress) bindings[2]
                , (com.welvenex.growup.widget.webview.JSWebView) bindings[3]
                );
        this.mboundView00 = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView00);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);


        // Tags the root with this binding, then invalidates so the first pass pushes both values,
        // nulls included.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and appears in both masks, 0x6 and 0x5, so the next
                // pass sends both the title and the listener.
                mDirtyFlags = 0x4L;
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
        // Id 96 goes to setTitle and id 5 to setBackClick; any other id returns false and leaves
        // the binding unchanged.
        if (96 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        // The bit is set under the lock that executeBindings uses, so a title set during a pass is
        // not cleared before it is shown.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.backClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The local field count passed to super is 0, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener backClick = this.backClick;
        // 0x6 is backClick (0x2) or full rebind (0x4). After setTitle alone the flags are 0x1: 0x1
        // & 0x6 is 0, so the listener is not pushed again, while 0x1 & 0x5 is 1, so the title is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView00.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView00.setTitle(title);
        }
        executeBindingsOn(mboundView00);
    }
}
