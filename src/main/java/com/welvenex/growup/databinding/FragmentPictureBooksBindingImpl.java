/*
 * Concrete binding for a pull-to-refresh list layout with no bindable variables: it locates the
 * SmartRefreshLayout root and the RecyclerView, then runs a dirty-flag cycle in which a rebind
 * only clears the flags.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 绘本列表
 */
public class FragmentPictureBooksBindingImpl extends FragmentPictureBooksBinding {

	/**
	 * Maps the recycler_view id to binding slot 1; slot 0 is the root, found without an entry
	 * here.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recycler_view, 1);
	}

	public FragmentPictureBooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots are requested, matching slot 0 for the refresh layout and slot 1 for the
		// recycler view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}
	private FragmentPictureBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
			(RecyclerView) bindings[1],
			(SmartRefreshLayout) bindings[0]
			);
		this.refreshLayout.setTag(null);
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
		boolean variableSet = true;
			// Returns true for any id without storing anything, as this layout declares no
			// variables.
			return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No views depend on variables, so a rebind only resets the flags and
			// hasPendingBindings then reports false.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
