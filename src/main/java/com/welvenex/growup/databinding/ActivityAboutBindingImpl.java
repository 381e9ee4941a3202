/*
 * Concrete binding for the about screen, built on a dirty-flag scheme. Each setter stores its
 * value, sets its own bit and requests a rebind; executeBindings then takes and clears the bits
 * under a lock and refreshes only the views whose bit is set. The included title bar receives the
 * title and back listener, and its own bindings run at the end of every pass. invalidateAll sets
 * the full-rebind bit, which every check also tests, so every view is refreshed after
 * construction.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.welvenex.growup.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slots 1 to 3 are tagged layouts, slot 4 is the included
        // title bar and slot 5 is the information_text view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.information_text, 5);
    }
    @Nullable
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 from the two tables above, and the private constructor
        // reads its views out of that array by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.titleBar = (LayoutTitleBarBinding) bindings[4];
        // Registering the title bar as contained lets it share this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the pending bits are replaced by the full-rebind bit, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so the screen is not reported as
        // settled while the bar still has unapplied values.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged; an unknown id leaves
        // every field unchanged and returns false.
        if (100 == variableId) {
            setUserAgreeClick((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setFeedbackClick((android.view.View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (101 == variableId) {
            setUserPrivacyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAgreeClick(@Nullable android.view.View.OnClickListener UserAgreeClick) {
        this.userAgreeClick = UserAgreeClick;
        synchronized(this) {
            // Example: this call alone sets 0x1, so in the next pass only the 0x21 check matches
            // and only mboundView1's listener is replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setFeedbackClick(@Nullable android.view.View.OnClickListener FeedbackClick) {
        this.feedbackClick = FeedbackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.backClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUserPrivacyClick(@Nullable android.view.View.OnClickListener UserPrivacyClick) {
        this.userPrivacyClick = UserPrivacyClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included title bar observes the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter running during this
            // pass marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every view in this pass gets the same snapshot
        // even if a setter runs mid-pass.
        android.view.View.OnClickListener userAgreeClick = this.userAgreeClick;
        android.view.View.OnClickListener feedbackClick = this.feedbackClick;
        java.lang.String title = this.title;
        android.view.View.OnClickListener backClick = this.backClick;
        android.view.View.OnClickListener userPrivacyClick = this.userPrivacyClick;

        // Each mask is the full-rebind bit 0x20 plus one variable's bit; for example, after
        // setTitle alone the flags are 0x4, so 0x24 matches and 0x28 does not.
        if ((dirtyFlags & 0x28L) != 0) {
                this.titleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.titleBar.setTitle(title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setOnClickListener(userAgreeClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView2.setOnClickListener(userPrivacyClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView3.setOnClickListener(feedbackClick);
        }
        // Runs after the values are handed to the title bar, so its own pass applies the new title
        // and back listener.
        executeBindingsOn(titleBar);
    }
    // Dirty bits: 0x1 userAgreeClick, 0x2 feedbackClick, 0x4 title, 0x8 backClick,
    // 0x10 userPrivacyClick, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
