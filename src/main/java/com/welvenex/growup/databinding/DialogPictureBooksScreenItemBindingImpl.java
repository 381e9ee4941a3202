/*
 * Binds a picture-books lesson row. setData, setSelected and setNumber each store a value, set one
 * dirty bit and request a rebind, and executeBindings later pushes only what changed. The lesson
 * data fills the cover image and the lesson name, the selected flag goes to the root layout, and
 * the number string goes to its own text view. setVariable reaches data and selected through ids
 * 29 and 86; the number has no id here and can be set only through setNumber.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class DialogPictureBooksScreenItemBindingImpl extends DialogPictureBooksScreenItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.tv_lesson_name, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvLessonName;

    public DialogPictureBooksScreenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPictureBooksScreenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the base class; all four are held as fields of this class.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[1];
        this.tvNumber = (android.widget.TextView) bindings[2];
        this.tvLessonName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (29 == variableId) {
            setData((com.welvenex.growup.data.PictureBooksLessonVo) variable);
        }
        else if (86 == variableId) {
            // The value is cast to Boolean and then unboxed, so passing null for this id throws
            // NullPointerException.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welvenex.growup.data.PictureBooksLessonVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Unlike the other two setters, this one reports no property change; it only marks bit 0x4
        // before requesting the rebind.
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
            // Reading and clearing the mask in one locked step lets a setter that runs during the
            // pass mark a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenex.growup.data.PictureBooksLessonVo data = mData;
        boolean selected = mSelected;
        java.lang.String number = mNumber;
        java.lang.String dataLessonName = null;
        java.lang.String dataMatchingImgUrl = null;

        // 0x9 is the data bit plus invalidateAll. Example: setSelected(true) on its own leaves the
        // mask at 0x2, so neither the image nor the name is touched here.
        if ((dirtyFlags & 0x9L) != 0) {

                // Null data leaves both the name and the url null, so the name text is cleared and
                // loadImage receives a null url.
                if (data != null) {
                    // read data.lessonName
                    dataLessonName = data.getLessonName();
                    // read data.matchingImgUrl
                    dataMatchingImgUrl = data.getMatchingImgUrl();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            app.common.AppUtils.loadImage(this.ivCover, dataMatchingImgUrl, 8.0f, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonName, dataLessonName);
        }
        // 0xa is selected plus invalidateAll. In the example above, 0x2 & 0xa is nonzero, so the
        // root's selected state is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            // selection marks the whole item, children included
            this.mboundView0.setSelected(selected);
        }
        // 0xc is number plus invalidateAll. A null number clears the text.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, number);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): selected
        flag 2 (0x4L): number
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
