/*
 * Implements the detail-screen binding. Construction maps the layout into a five-slot array (the
 * root, the included title bar, the pager and two stubs), links the title-bar binding as a child,
 * and schedules a full rebind. Each setter stores its value, sets its own dirty bit, notifies
 * listeners and requests a rebind. executeBindings later takes and clears the dirty mask under the
 * object lock. It forwards only the changed values to the title-bar binding, then runs the
 * bindings of that child and of any inflated stub. mDirtyFlags is the state shared by the setters,
 * invalidateAll and executeBindings.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class ActivityPictureBooksDetailBindingImpl extends ActivityPictureBooksDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots match the count given to mapBindings; slot 0, the root, includes
        // layout_title_bar into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        // Maps pager, left_stub and right_stub to slots 2, 3 and 4, the indices the private
        // constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.left_stub, 3);
        sViewsWithIds.put(R.id.right_stub, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // included layout variables
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding mboundView01;

    public ActivityPictureBooksDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array inside the this(...) call because the super constructor
        // needs the views before any other statement can run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPictureBooksDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        this.mboundView01 = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[1];
        // Registers the title-bar binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once the root has been mapped.
        this.mboundView0.setTag(null);
        // Tells each stub which binding contains it, so a layout it inflates later can be bound
        // from here.
        this.leftStub.setContainingBinding(this);
        this.rightStub.setContainingBinding(this);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets 0x10 so the first executeBindings pass pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already matches every test in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The title bar is invalidated as well, so its own values are rebound too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not handled here, so the caller can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (66 == variableId) {
            // The cast unboxes an Integer argument to int.
            setPosition((int) variable);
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
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only this setter's bit is ORed in, so other pending changes are kept; requestRebind
            // schedules executeBindings rather than running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClickListener = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRightImageClick(@Nullable android.view.View.OnClickListener RightImageClick) {
        this.mRightImageClickListener = RightImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same lifecycle owner to the included title bar.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter called during this
            // pass sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so this pass uses one consistent set of values.
        int position = mPosition;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener rightImageClickListener = mRightImageClickListener;
        android.view.View.OnClickListener backClickListener = mBackClickListener;

        // Example: after only setBackClick the mask is 0x8. 0x8 & 0x18 is nonzero, so the listener
        // is forwarded; 0x8 & 0x14 is 0, so the right-image click is skipped. After invalidateAll
        // the mask is 0x10, which matches all four tests.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView01.setBackClick(backClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView01.setRightImageClick(rightImageClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The position value is passed unchanged to the title bar's setRightImageRes.
            this.mboundView01.setRightImageRes(position);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView01.setTitle(title);
        }
        // Runs the child's pending bindings in this same pass.
        executeBindingsOn(mboundView01);
        // A stub that has not been inflated has no binding, so it is skipped.
        if (this.leftStub.getBinding() != null) {
            executeBindingsOn(this.leftStub.getBinding());
        }
        if (this.rightStub.getBinding() != null) {
            executeBindingsOn(this.rightStub.getBinding());
        }
    }
    // dirty flag
    /* bits: 0x1 position, 0x2 title, 0x4 rightImageClick, 0x8 backClick, 0x10 rebind all */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
