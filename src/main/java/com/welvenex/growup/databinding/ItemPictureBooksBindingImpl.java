/*
 * Binds one picture-book list row. A PictureBooks value drives the cover image, the lesson-name
 * text and whether the learned marker is visible, and a click listener is attached to the row's
 * root layout. Each setter sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits were
 * set. Bit 1 marks the listener, bit 2 the book and bit 4 a full refresh, so invalidateAll touches
 * every view.
 */
package com.welvenex.growup.databinding;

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

public class ItemPictureBooksBindingImpl extends ItemPictureBooksBinding {
    /**
     * Pending-change bits, read and written only inside synchronized blocks so that setters and
     * executeBindings do not lose each other's updates; zero means nothing is waiting to be
     * rebound.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ItemPictureBooksBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Collects the four tagged views of the layout into an array indexed 0 to 3, which the
        // private constructor unpacks.
        this(component, view, mapBindings(component, view, 4, null, null));
    }

    private ItemPictureBooksBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1],
                (TextView) bindings[2]);
        // Starts with every bit set, until invalidateAll below narrows the value to the
        // full-refresh bit 4.
        this.mDirtyFlags = -1;
        this.ivCover.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.mboundView3 = textView;
        textView.setTag(null);
        this.tvLearned.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone covers both view groups in
            // executeBindings: masks 6 and 5 both contain it.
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
    public void setPictureBooks(@Nullable PictureBooks pictureBooks) {
        this.pictureBooks = pictureBooks;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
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
        // 47 and 59 are the same variable ids the two setters announce; any other id is rejected
        // with false.
        if (47 == variableId) {
            setItemClick((View.OnClickListener) obj);
        } else if (59 != variableId) {
            return false;
        } else {
            setPictureBooks((PictureBooks) obj);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int visibility;
        View.OnClickListener onClickListener;
        String cover;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared inside the lock, so changes that arrive during this pass set fresh bits and
            // schedule another pass.
            this.mDirtyFlags = 0;
        }
        onClickListener = this.itemClick;
        cover = null;
        boolean isLearned;
        PictureBooks pictureBooks = this.pictureBooks;
        // Mask 6 means the book changed or a full refresh is due. For example, after only
        // setItemClick the flags are 1, 1&6 is 0, and the image, text and marker are left as they
        // are.
        long bookChanged = dirtyFlags & 6;
        String name = null;

        if (bookChanged != 0) {
            CoverImage image;
            if (pictureBooks != null) {
                name = pictureBooks.getLessonName();
                image = pictureBooks.courseImagesFormat();
                isLearned = pictureBooks.isLearned();
            } else {
                image = null;
                // A null book yields a null name and cover and hides the marker.
                isLearned = false;
            }
            if (bookChanged != 0) {
                dirtyFlags |= isLearned ? 16 : 8;
            }
            cover = image != null ? image.getCoverImg() : null;
            // When learned, tvLearned is shown; otherwise GONE removes it from the layout.
            visibility = isLearned ? View.VISIBLE : View.GONE;
        } else {
            visibility = 0;
            name = null;
        }
        if ((dirtyFlags & 6) != 0) {
            AppUtils.loadImage(this.ivCover, cover, null, 4.0f, 15.0f,
                    15.0f, 4.0f, null);
            TextViewBindingAdapter.setText(this.mboundView3, name);
            this.tvLearned.setVisibility(visibility);
        }
        // Mask 5 means the listener changed or a full refresh is due, so a book update alone
        // (flags 2, 2&5 = 0) leaves the listener untouched.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }
}
