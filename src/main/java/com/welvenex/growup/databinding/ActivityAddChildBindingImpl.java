/*
 * Concrete binding for the add-child screen, using the same dirty-flag scheme as the about screen.
 * Seven setters each store a value, set one bit and request a rebind, and executeBindings clears
 * the bits under a lock and updates only the views tied to those bits. The child info supplies the
 * nickname and formatted birthday text; the click listeners go to the boy, girl and clean views
 * and the title bar; canSubmit sets whether sexMan is enabled. The included title bar is also
 * observed as local field 0, and its own bindings run at the end of each pass.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.welvenex.growup.R;

public class ActivityAddChildBindingImpl extends ActivityAddChildBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: slot 7 is the included title bar, slots 8 to 17 are the id-only views listed
        // below, and slots 0 to 6 are tagged layout views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {7},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_guideline, 8);
        sViewsWithIds.put(R.id.sex_flow, 9);
        sViewsWithIds.put(R.id.sex_hint, 10);
        sViewsWithIds.put(R.id.sex_start, 11);
        sViewsWithIds.put(R.id.sex_text, 12);
        sViewsWithIds.put(R.id.sex_icon, 13);
        sViewsWithIds.put(R.id.skip, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
        sViewsWithIds.put(R.id.sub_guideline, 16);
        sViewsWithIds.put(R.id.divider, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the base class observe one field, the title bar, reported
        // as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            );
        this.nickName.setTag(null);
        // Registering the title bar as contained lets it follow this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.titleBar);
        this.nickNameIconClean.setTag(null);
        this.sexBoy.setTag(null);
        this.sexGirl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameText.setTag(null);
        this.sexMan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x100, the full-rebind bit that every mask in
                // executeBindings includes.
                mDirtyFlags = 0x100L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (14 == variableId) {
            setUserChildInfo((com.welvenex.growup.data.UserChildInfo) variable);
        }
        else if (24 == variableId) {
            // setCanSubmit takes a primitive boolean, so the Boolean is unboxed and a null
            // variable for id 24 throws NullPointerException.
            setCanSubmit((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (90 == variableId) {
            setSkipClick((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setBoyClick((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setGirlClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserChildInfo(@Nullable com.welvenex.growup.data.UserChildInfo UserChildInfo) {
        this.mUserChildInfo = UserChildInfo;
        synchronized(this) {
            // Example: this sets 0x2, so the next pass matches only the 0x102 checks and resets
            // both text views from the new child info.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCanSubmit(boolean CanSubmit) {
        this.mCanSubmit = CanSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSkipClick(@Nullable android.view.View.OnClickListener SkipClick) {
        this.mSkipClick = SkipClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setBoyClick(@Nullable android.view.View.OnClickListener BoyClick) {
        this.mBoyClick = BoyClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setGirlClick(@Nullable android.view.View.OnClickListener GirlClick) {
        this.mGirlClick = GirlClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle as the screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title bar registered by the constructor, is handled; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 : {
                LayoutTitleBarBinding changedBinding = (LayoutTitleBarBinding) object;
                return onChangeTitleBar(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeTitleBar(int fieldId) {
        // Only fieldId 0 marks bit 0x1 and counts as a change; any other field id of the title bar
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter called during this pass
            // marks bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenex.growup.data.UserChildInfo userChildInfo = this.mUserChildInfo;
        boolean canSubmit = this.mCanSubmit;
        java.lang.String title = this.mTitle;
        android.view.View.OnClickListener backClick = this.mBackClick;
        android.view.View.OnClickListener skipClick = this.mSkipClick;
        android.view.View.OnClickListener boyClick = this.mBoyClick;
        android.view.View.OnClickListener girlClick = this.mGirlClick;

        // Both strings stay null when the child info is null or its bit is clear, and null is then
        // passed to setText.
        java.lang.String userChildInfoNickName = null;
        java.lang.String userChildInfoBirthdayFormat = null;
        // The text values are derived under the same 0x102 mask that later applies them, so they
        // are read from the child info only when it or a full rebind is pending.
        if ((dirtyFlags & 0x102L) != 0) {
                if (userChildInfo != null) {
                    userChildInfoNickName = userChildInfo.getNickName();
                    userChildInfoBirthdayFormat = userChildInfo.birthdayFormat();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.nickNameIconClean.setOnClickListener(skipClick);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userChildInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userChildInfoBirthdayFormat);
        }
        // Example: setBoyClick alone leaves 0x40; 0x140 matches, 0x180 does not, so only sexBoy
        // gets a new listener.
        if ((dirtyFlags & 0x140L) != 0) {
            this.sexBoy.setOnClickListener(boyClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.sexGirl.setOnClickListener(girlClick);
        }
        // Example: after setCanSubmit alone the flags are 0x4, so 0x104 matches and sexMan's
        // enabled state follows canSubmit.
        if ((dirtyFlags & 0x104L) != 0) {
            this.sexMan.setEnabled(canSubmit);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                this.titleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                this.titleBar.setTitle(title);
        }
        // Runs last so the title bar applies the back listener and title just handed to it in this
        // pass.
        executeBindingsOn(titleBar);
    }
    // Dirty bits: 0x1 titleBar, 0x2 userChildInfo, 0x4 canSubmit, 0x8 title, 0x10 backClick,
    // 0x20 skipClick, 0x40 boyClick, 0x80 girlClick, 0x100 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
