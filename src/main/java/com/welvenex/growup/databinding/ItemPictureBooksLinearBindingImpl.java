/*
 * Binds a PictureBooks entry and a click listener onto a list item rooted in a ConstraintLayout.
 * Setters record the changed input as a bit in mDirtyFlags and request a rebind, and
 * executeBindings snapshots those bits and updates only the views tied to the changed inputs.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenex.growup.data.CoverImage;
import com.welvenex.growup.data.PictureBooks;

import app.common.AppUtils;
import com.welvenex.growup.R;

public class ItemPictureBooksLinearBindingImpl extends ItemPictureBooksLinearBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 means itemClick changed, 2 means pictureBooks changed, and 4 means everything must
     * be rebound.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_have_to_learn, 3);
    }

    public ItemPictureBooksLinearBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ItemPictureBooksLinearBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        // invalidateAll overwrites this right away and leaves only bit 4 set, so the first pass
        // refreshes both the cover and name and the click listener.
        this.mDirtyFlags = -1;
        this.ivCover.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setItemClick(@Nullable View.OnClickListener itemClick) {
        this.itemClick = itemClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (47 == variableId) {
            setItemClick((View.OnClickListener) obj);
        } else if (59 != variableId) {
            return false;
        } else {
            // Id 59 stores the book directly, marks bit 2 and notifies with the same id; any id
            // other than 47 or 59 returns false.
            this.pictureBooks = (PictureBooks) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(59);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String cover;
        String name;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.itemClick;
        cover = null;
        PictureBooks pictureBooks = this.pictureBooks;
        // Masks 5 and 6 both include bit 4. For example, after only setItemClick the flags are 1,
        // so clickChanged is 1, bookChanged is 0, and only the root listener is reset.
        long clickChanged = dirtyFlags & 5;
        long bookChanged = dirtyFlags & 6;
        if (bookChanged != 0) {
            CoverImage image;
            if (pictureBooks != null) {
                name = pictureBooks.getLessonName();
                image = pictureBooks.courseImagesFormat();
            } else {
                image = null;
                name = null;
            }
            // The cover URL stays null when the book is null or courseImagesFormat returns null,
            // and loadImage then receives null.
            cover = image != null ? image.getCoverImg() : null;
        } else {
            name = null;
        }
        if (bookChanged != 0) {
            AppUtils.loadImage(this.ivCover, cover, null, 4.0f, 15.0f,
                    15.0f, 4.0f, null);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if (clickChanged != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }
}
