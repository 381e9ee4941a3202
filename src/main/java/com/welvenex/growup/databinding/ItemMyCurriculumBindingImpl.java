/*
 * Binds one curriculum list row: it holds a curriculum and two click listeners, and records which
 * of them changed as bits in a mask. On executeBindings it copies the curriculum's name, details,
 * progress, lesson count and cover image into the row's views and attaches the listeners. Each
 * setter stores its value, sets its own bit, announces the change by id and requests a rebind.
 * executeBindings then takes and clears the mask and refreshes only the views whose bits are set.
 * Construction maps the views, clears their tags and calls invalidateAll, so the first pass
 * refreshes everything.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.welvenex.growup.R;

public class ItemMyCurriculumBindingImpl extends ItemMyCurriculumBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyCurriculumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the seven tagged views of the row layout and puts them in an array indexed 0 to 6,
        // with no included layouts and no id-only views, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemMyCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch. bindings[1] to
        // bindings[6] become the cover image and five text views, and bindings[0], the root, is
        // kept in mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once mapBindings has located it, so the binding tags from the
        // layout don't stay on the views.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.details.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        this.progress.setTag(null);
        this.lowerNum.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidateAll bit 0x8, which every mask
        // tested in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending per-variable bits are dropped, because 0x8
                // already forces every group of views to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidateAll bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 47 and 7 route to the three setters, and any other id returns false. A value of
        // the wrong type for a known id fails the cast with ClassCastException.
        if (26 == variableId) {
            setCurriculum((com.welvenex.growup.data.Curriculum) variable);
        }
        else if (47 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setButtonClick((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 falls in the 0x9 mask, so the next pass rewrites all text and the cover
            // image but leaves both listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener itemClick) {
        this.itemClick = itemClick;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask. For example, setItemClick alone gives dirtyFlags
            // 0x2; since 0x2 & 0x9 and 0x2 & 0xc are both zero, only the root's listener is
            // reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setButtonClick(@Nullable android.view.View.OnClickListener buttonClick) {
        this.buttonClick = buttonClick;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so just the status view's listener is replaced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock means a setter that runs during this pass
        // sets bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenex.growup.data.Curriculum curriculum = this.curriculum;
        android.view.View.OnClickListener itemClick = this.itemClick;
        java.lang.String curriculumLessonName = null;
        com.welvenex.growup.data.CoverImage curriculumCourseImagesFormat = null;
        android.view.View.OnClickListener buttonClick = this.buttonClick;
        java.lang.Integer curriculumLowerNum = null;
        java.lang.Integer curriculumWatchFinishNumCheck = null;
        java.lang.String curriculumCourseImagesFormatCoverImg = null;
        java.lang.String curriculumDetails = null;
        boolean curriculumHaveLesson = false;

        if ((dirtyFlags & 0x9L) != 0) {

                // With a null curriculum every value keeps its default: null strings and numbers,
                // and haveLesson false, which later selects the buy_now text.
                if (curriculum != null) {
                    // read curriculum.watchFinishNumCheck()
                    curriculumWatchFinishNumCheck = curriculum.watchFinishNumCheck();
                    // read curriculum.courseImagesFormat()
                    curriculumCourseImagesFormat = curriculum.courseImagesFormat();
                    // read curriculum.lowerNum
                    curriculumLowerNum = curriculum.getLowerNum();
                    // read curriculum.lessonName
                    curriculumLessonName = curriculum.getLessonName();
                    // read curriculum.details
                    curriculumDetails = curriculum.getDetails();
                    // read curriculum.haveLesson()
                    curriculumHaveLesson = curriculum.haveLesson();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(curriculumHaveLesson) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The cover URL is read only when the image format object exists; otherwise a null
                // URL is passed to loadImage.
                if (curriculumCourseImagesFormat != null) {
                    // read curriculum.courseImagesFormat().coverImg
                    curriculumCourseImagesFormatCoverImg = curriculumCourseImagesFormat.getCoverImg();
                }
        }

        java.lang.String progressAndroidStringCommonWatchFinishNumCheckCurriculumLowerNum = null;
        java.lang.String lowerNumAndroidStringCommonLowerNumCurriculumLowerNum1 = null;
        java.lang.String statusAndroidStringLearnNowStatusAndroidStringBuyNow = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // Both counts go to the string resources as format arguments, and both are null
                // when the curriculum is null.
                progressAndroidStringCommonWatchFinishNumCheckCurriculumLowerNum = progress.getResources().getString(R.string.common_watch_finish_num, curriculumWatchFinishNumCheck, curriculumLowerNum);
                lowerNumAndroidStringCommonLowerNumCurriculumLowerNum1 = lowerNum.getResources().getString(R.string.common_lower_num, curriculumLowerNum);

                // button text depends on whether the curriculum already has lessons
                statusAndroidStringLearnNowStatusAndroidStringBuyNow = ((curriculumHaveLesson) ? (status.getResources().getString(R.string.learn_now)) : (status.getResources().getString(R.string.buy_now)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only under the 0x9 mask, so a change to a listener alone doesn't reload the
            // image.
            app.common.AppUtils.loadImage(this.coverImage, curriculumCourseImagesFormatCoverImg, 10.0f, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Whole-row tap listener; passing a null itemClick clears it.
            this.mboundView0.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The status view gets its own listener, separate from the row's.
            this.status.setOnClickListener(buttonClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All five texts are set together from the values computed above, including the choice
            // between learn_now and buy_now.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, curriculumDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusAndroidStringLearnNowStatusAndroidStringBuyNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, curriculumLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, progressAndroidStringCommonWatchFinishNumCheckCurriculumLowerNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowerNum, lowerNumAndroidStringCommonLowerNumCurriculumLowerNum1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curriculum
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): buttonClick
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): curriculum.haveLesson() is false
        flag 5 (0x20L): curriculum.haveLesson() is true
    flag mapping end*/
}
