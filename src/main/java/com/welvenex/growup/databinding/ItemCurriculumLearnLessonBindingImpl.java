/*
 * Binds a lesson item by storing three bound values and a dirty-bit mask, then applying the click
 * listener to the root frame and forwarding lesson and position into the left and right stub
 * bindings. Setters and setVariable record a bit under the object's lock and request a rebind.
 * executeBindings takes a snapshot of the mask, clears it, and applies only the parts whose bits
 * are set. It then runs pending bindings of any inflated child. The constructor tags the root and
 * invalidates everything, so the first pass binds all values.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.welvenex.growup.R;

public class ItemCurriculumLearnLessonBindingImpl extends ItemCurriculumLearnLessonBinding  {

    /**
     * Maps the two stub view ids to slots 1 and 2 of the array filled by mapBindings; slot 0 is
     * the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_stub, 1);
        sViewsWithIds.put(R.id.right_stub, 2);
    }

    /**
     * Bits are 0x1 for the click listener, 0x2 for the lesson, 0x4 for the position and 0x8 for
     * everything. Any nonzero value means a rebind is pending. The field starts at -1, but the
     * constructor replaces it through invalidateAll.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemCurriculumLearnLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two stubs named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemCurriculumLearnLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftStub.setContainingBinding(this);
        this.rightStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single all-values
                // bit, which every mask in executeBindings includes.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 delegates to setItemClick, and ids 49 and 50 store lesson and position inline. Any
        // other id returns false, so the caller knows it was not handled.
        if (47 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            this.mLesson = (com.welvenex.growup.data.CurriculumLessonVo) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(49);
            super.requestRebind();
        }
        else if (50 == variableId) {
            // The variable must be a non-null Integer, because a null fails when unboxed into the
            // int field.
            this.mPosition = (java.lang.Integer) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(50);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            dirtyFlags = this.dirtyFlags;
            // Taking the snapshot and clearing it under the lock means a setter that runs during
            // this pass sets its bit for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClick = this.mItemClick;
        com.welvenex.growup.data.CurriculumLessonVo lesson = this.mLesson;
        int position = this.mPosition;

        // 0x9 is the click bit or the all bit. For example, after only setItemClick the mask is
        // 0x1: 0x1 & 0x9 is nonzero, while 0x1 & 0xa is zero, so the stubs are not touched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A stub that has not been inflated is skipped; only inflated stubs receive the
                // lesson under id 49.
                if (this.leftStub.isInflated()) {
                    leftStub.getBinding().setVariable(49, lesson);
                }
                if (this.rightStub.isInflated()) {
                    rightStub.getBinding().setVariable(49, lesson);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (this.leftStub.isInflated()) {
                    // Position is forwarded under id 50, the same id that the footer and right
                    // bindings route to setIconResId.
                    leftStub.getBinding().setVariable(50, position);
                }
                if (this.rightStub.isInflated()) {
                    rightStub.getBinding().setVariable(50, position);
                }
        }
        // Runs the children's pending bindings now, so the forwarded values reach their views in
        // this same pass.
        if (this.leftStub.getBinding() != null) {
            executeBindingsOn(leftStub.getBinding());
        }
        if (this.rightStub.getBinding() != null) {
            executeBindingsOn(rightStub.getBinding());
        }
    }
}
