/*
 * Binds a layout whose root LinearLayout holds a SmartRefreshLayout and a RecyclerView, and
 * exposes both through the superclass fields. The public constructor maps the view tree into a
 * three-slot array and passes it to the private constructor. That constructor stores the views and
 * marks the binding dirty so that the first rebind runs executeBindings. No variables are bound,
 * so executeBindings only clears the dirty flag.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRecyclerViewBindingImpl extends FragmentRecyclerViewBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Maps view ids to slots in the bindings array: the refresh layout goes to slot 1 and the
        // list to slot 2. Slot 0 is left for the tagged root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FragmentRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which mapBindings finds by its tag rather than through
        // the id map.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
