/*
 * Wires click listeners from layout variables onto three image views of a picture book detail
 * screen. The constructor gathers the view tree into an array with mapBindings, hands those views
 * to the superclass and calls invalidateAll, so the first executeBindings applies every listener.
 * Each listener setter stores its value, sets its own dirty bit, notifies observers and asks for a
 * rebind. executeBindings copies and clears the bits under a lock, then updates only the views
 * whose bit, or the full-refresh bit 0x20, is set.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class FragmentPictureBooksDetailBindingImpl extends FragmentPictureBooksDetailBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Maps view ids to slots in the array that mapBindings fills; the constructor reads these
		// views back from slots 4 to 7.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scrollView, 6);
		sViewsWithIds.put(com.welvenex.growup.R.id.title_text, 7);
		sViewsWithIds.put(com.welvenex.growup.R.id.time_text, 5);
		sViewsWithIds.put(com.welvenex.growup.R.id.back_image, 4);
	}

	@NonNull
	public final ConstraintLayout rootLayout;

	public FragmentPictureBooksDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
		// The size 8 covers slot indices 0 through 7.
		this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
	}

	private FragmentPictureBooksDetailBindingImpl(
			@Nullable DataBindingComponent component,
			@NonNull View root,
			@Nullable Object[] bindings) {
		super(component, root, 0,
				(ImageView) bindings[1],
				(ImageView) bindings[4],
				(ImageView) bindings[3],
				(ImageView) bindings[2],
				(ScrollView) bindings[6],
				(TextView) bindings[7],
				(TextView) bindings[5]);
		// Clears the tags on the views just mapped.
		this.autoPlayImage.setTag(null);
		this.playImage.setTag(null);
		this.screenImage.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// No setter uses 0x20, and every mask in executeBindings includes it, so a full
			// refresh reapplies all three listeners.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Returns false for any id not listed, so the caller can tell the variable is not part of
		// this layout.
		if (4 == variableId) {
			setAutoPlayClick((android.view.View.OnClickListener) variable);
		} else if (61 == variableId) {
			setPlayClick((android.view.View.OnClickListener) variable);
		} else if (74 == variableId) {
			setScreenClick((android.view.View.OnClickListener) variable);
		} else if (96 == variableId) {
			java.lang.String title = (java.lang.String) variable;
		} else if (5 == variableId) {
			setBackClick((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAutoPlayClick(@Nullable android.view.View.OnClickListener autoPlayClick) {
		this.mAutoPlayClick = autoPlayClick;
		synchronized (this) {
			// Bit 0x1 pairs with mask 0x21 in executeBindings; the other setters use 0x2 and 0x4
			// in the same way.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setPlayClick(@Nullable android.view.View.OnClickListener playClick) {
		this.mPlayClick = playClick;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(61);
		super.requestRebind();
	}

	@Override
	public void setScreenClick(@Nullable android.view.View.OnClickListener screenClick) {
		this.mScreenClick = screenClick;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(74);
		super.requestRebind();
	}

	@Override
	public void setBackClick(@Nullable android.view.View.OnClickListener backClick) {
	}

	@Override
	public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			default:
				// No observed fields are bound, so no field change ever triggers a rebind.
				return false;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and reset in one locked step, so a setter that runs during the
			// pass marks its bit for the next pass instead of losing it.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener autoPlayClick = mAutoPlayClick;
		android.view.View.OnClickListener playClick = mPlayClick;
		android.view.View.OnClickListener screenClick = mScreenClick;

		// Example: after only setPlayClick the flags are 0x2; 0x2 & 0x21 is 0 and 0x2 & 0x22 is
		// 0x2, so only playImage is updated.
		if ((dirtyFlags & 0x21L) != 0) {
			this.autoPlayImage.setOnClickListener(autoPlayClick);
		}
		if ((dirtyFlags & 0x22L) != 0) {
			this.playImage.setOnClickListener(playClick);
		}
		if ((dirtyFlags & 0x24L) != 0) {
			this.screenImage.setOnClickListener(screenClick);
		}
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
