/*
 * Binds one BannerDataItem to a LinearLayout row that contains an image and a title. setItem and
 * setVariable store the item and raise dirty bit 0x1, invalidateAll raises 0x2, and each schedules
 * a rebind. executeBindings takes the flags out under the lock. It then passes the item's getImgs
 * string to AppUtils.loadImage for the image and the item's title to the text view.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenex.growup.data.BannerDataItem;

import app.common.AppUtils;

public class FragmentStudiesMenuItemBindingImpl extends FragmentStudiesMenuItemBinding {

    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemTitle;

    public FragmentStudiesMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            );
        // Without an id map, mapBindings fills the three slots from the views' tags: container,
        // then image, then title.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.itemImage = (ImageView) bindings[1];
        this.itemImage.setTag(null);
        this.itemTitle = (TextView) bindings[2];
        this.itemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 54 is the only accepted variable and matches the id setItem sends to
        // notifyPropertyChanged. Any other id returns false.
        if (54 == variableId) {
            setItem((BannerDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BannerDataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before binding lets a setItem made during this pass leave a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        BannerDataItem item = mItem;
        String itemTitle = null;
        String itemImgs = null;
        // Either bit triggers a full refresh. When item is null, both strings stay null and are
        // still passed on, so loadImage and setText receive null instead of being skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemTitle = item.getTitle();
                    itemImgs = item.getImgs();
                }

                AppUtils.loadImage(this.itemImage, itemImgs, null, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.itemTitle, itemTitle);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
