/*
 * Concrete binding for the course header: it maps five views, keeps one Curriculum, and writes its
 * lesson name, details and a price text into three TextViews. setCurriculum records bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, reads the
 * getters once and sets all three texts together. The price comes from a formatted string resource
 * when the course is paid, and from a fixed literal otherwise.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class CurriculumIntroduceHolderHeadBindingImpl extends CurriculumIntroduceHolderHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold name, description, price and tag list; slot 0 is the root, hence 5
        // slots in mapBindings.
        sViewsWithIds.put(R.id.tv_curriculum_name, 1);
        sViewsWithIds.put(R.id.tv_curriculum_desc, 2);
        sViewsWithIds.put(R.id.tv_curriculum_price, 3);
        sViewsWithIds.put(R.id.rcv_tag, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CurriculumIntroduceHolderHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CurriculumIntroduceHolderHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots 4, 2, 1, 3 to match the parent constructor's order: tag list,
        // description, name, price.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit; the binding mask 0x3 includes it, so all three
                // texts are written.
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
        // 26 is the only accepted id; anything else returns false.
        if (26 == variableId) {
            setCurriculum((com.welvenex.growup.data.Curriculum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurriculum(@Nullable com.welvenex.growup.data.Curriculum Curriculum) {
        this.mCurriculum = Curriculum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            mDirtyFlags = 0;
        }
        com.welvenex.growup.data.Curriculum curriculum = mCurriculum;
        // Locals default to null and false. A null curriculum therefore binds null to the name and
        // description, and isPay false selects the literal price text.
        java.lang.String curriculumLessonName = null;
        java.lang.String curriculumDetails = null;
        java.lang.String curriculumSalePrice = null;
        boolean curriculumIsPay = false;
        java.lang.String priceText = null;

        // 0x3 covers curriculum (0x1) and invalidateAll (0x2); with neither set, nothing is read.
        // For a paid course, common_price is formatted with the sale price as its argument.
        if ((dirtyFlags & 0x3L) != 0) {

                if (curriculum != null) {
                    // read curriculum.lessonName
                    curriculumLessonName = curriculum.getLessonName();
                    // read curriculum.details
                    curriculumDetails = curriculum.getDetails();
                    // read curriculum.salePrice
                    curriculumSalePrice = curriculum.getSalePrice();
                    // read curriculum.isPay()
                    curriculumIsPay = curriculum.isPay();
                }
                // courses that are not paid show "free" instead of the sale price
                priceText = curriculumIsPay ? tvCurriculumPrice.getResources().getString(R.string.common_price, curriculumSalePrice) : "\u514d\u8d39";
        }
        // Uses the same mask, so texts are written only when the values above were computed;
        // otherwise the locals would still be null and would blank the views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurriculumName, curriculumLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurriculumDesc, curriculumDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurriculumPrice, priceText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curriculum
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
