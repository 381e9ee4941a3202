/*
 * Binds a child info screen to a UserChildInfo, two click listeners, a title string and a back
 * listener, plus an included title bar. Setters store the value, set one dirty bit under the lock
 * and request a rebind. executeBindings takes and clears the bits and refreshes only the views
 * whose mask intersects them. The nickname fills the name text, and whether sex equals 1 sets the
 * avatar's selected state. Title and back listener go to the title bar, and the two click
 * listeners go to the row containers mboundView2 and mboundView4. The title bar's own bindings run
 * last.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welvenex.growup.data.UserChildInfo;
import com.welvenex.growup.widget.DrawableTextView;

import app.common.AppUtils;
import com.welvenex.growup.R;

public class ActivityChildInfoBindingImpl extends ActivityChildInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root LinearLayout in slot 0 includes layout_title_bar at slot 5, and
        // the birthday text is found only by its id, into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_child_birthday, 6);
    }
    // views
    @Nullable
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView4;

    public ActivityChildInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChildInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (DrawableTextView) bindings[6]
            , (DrawableTextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        // Unlike the views passed to super, the title bar binding is held in this class's own
        // field.
        this.titleBar = (LayoutTitleBarBinding) bindings[5];
        setContainedBinding(this.titleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 and mboundView4 are the containers that receive the name and birthday click
        // listeners in executeBindings.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit and appears in every mask (0x21, 0x30, 0x28, 0x24, 0x22), so
                // the next pass rewrites every view.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id maps to one setter; an unmatched id returns false, and a value of the
        // wrong type fails its cast.
        if (14 == variableId) {
            setChildInfo((UserChildInfo) variable);
        }
        else if (13 == variableId) {
            setChildBirthdayClick((View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setChildNameClick((View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildInfo(@Nullable UserChildInfo ChildInfo) {
        this.mChildInfo = ChildInfo;
        synchronized(this) {
            // Bit 0x1 drives both the nickname and the avatar state (mask 0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setChildBirthdayClick(@Nullable View.OnClickListener ChildBirthdayClick) {
        this.mChildBirthdayClick = ChildBirthdayClick;
        synchronized(this) {
            // Bit 0x2 re-sets the birthday row listener (mask 0x22). Bits 0x4, 0x8 and 0x10 below
            // map the same way to the name row, the title and the back listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setChildNameClick(@Nullable View.OnClickListener ChildNameClick) {
        this.mChildNameClick = ChildNameClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle as this binding.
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
            // Read and reset under the lock, so a setter running meanwhile re-marks its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UserChildInfo childInfo = mChildInfo;
        java.lang.Integer childInfoSex = null;
        View.OnClickListener childBirthdayClick = mChildBirthdayClick;
        boolean childInfoSexBoolean1 = false;
        View.OnClickListener childNameClick = mChildNameClick;
        java.lang.String title = mTitle;
        java.lang.String childInfoNickName = null;
        View.OnClickListener backClick = mBackClick;

        if ((dirtyFlags & 0x21L) != 0) {


                // With a null UserChildInfo, the nickname and sex both stay null.
                if (childInfo != null) {
                    // read childInfo.nickName
                    childInfoNickName = childInfo.getNickName();
                    // read childInfo.sex
                    childInfoSex = childInfo.getSex();
                }


                // read ((childInfo.sex) == (1))
                childInfoSexBoolean1 = ViewDataBinding.safeUnbox(childInfoSex) == (1);
        }
        // Same mask as the read above, so the values computed there are exactly the ones applied
        // here.
        if ((dirtyFlags & 0x21L) != 0) {

            AppUtils.setSelected(this.avatarImage, childInfoSexBoolean1);
            TextViewBindingAdapter.setText(this.nickNameText, childInfoNickName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The title is handed to the included binding and only applied when executeBindingsOn
            // runs below.
            this.titleBar.setTitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setOnClickListener(childNameClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView4.setOnClickListener(childBirthdayClick);
        }
        // Runs the title bar's bindings after its title and back listener were set above, so both
        // take effect in this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
