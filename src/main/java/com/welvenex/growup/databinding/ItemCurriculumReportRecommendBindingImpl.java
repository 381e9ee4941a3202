/*
 * Shows one curriculum in a recommended-lesson row: the cover image URL comes from
 * curriculum.courseImagesFormat().getCoverImg() and the text from getLessonName(). setCurriculum
 * stores the object, sets bit 0x1 under the lock, notifies and requests a rebind. executeBindings
 * then applies both views whenever that bit or the invalidateAll bit 0x2 is set. Only a new
 * setCurriculum call triggers a refresh, because onFieldChange always returns false and changes
 * inside the same Curriculum object go unnoticed.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCurriculumReportRecommendBindingImpl extends ItemCurriculumReportRecommendBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemCurriculumReportRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds three views: the root LinearLayout at 0, coverImage at 1 and lessonName
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCurriculumReportRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lessonName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices, since every test in executeBindings uses the mask 0x3.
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
        // Any other id returns false and changes nothing.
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
        this.curriculum = Curriculum;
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
        // Zeroing under the lock lets a setter called during this pass set its bit again and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String curriculumLessonName = null;
        com.welvenex.growup.data.CoverImage curriculumCourseImagesFormat = null;
        com.welvenex.growup.data.Curriculum curriculum = this.curriculum;
        java.lang.String curriculumCourseImagesFormatCoverImg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null curriculum leaves both values null, so the image loader gets a null URL
                // and lessonName is given null text.
                if (curriculum != null) {
                    // read curriculum.lessonName
                    curriculumLessonName = curriculum.getLessonName();
                    // read curriculum.courseImagesFormat()
                    curriculumCourseImagesFormat = curriculum.courseImagesFormat();
                }

                // This also covers a curriculum whose courseImagesFormat() returns null; the URL
                // then stays null.
                if (curriculumCourseImagesFormat != null) {
                    // read curriculum.courseImagesFormat().coverImg
                    curriculumCourseImagesFormatCoverImg = curriculumCourseImagesFormat.getCoverImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are rewritten together on every pass, even when only one of the two
            // values differs from the last pass.
            app.common.AppUtils.loadImage(this.coverImage, curriculumCourseImagesFormatCoverImg, 10.0f, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonName, curriculumLessonName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curriculum
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
