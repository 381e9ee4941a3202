/*
 * Concrete binding for a course list item that copies fields of a Curriculum into the item's views
 * and attaches two click listeners, one on the row root and one on the button text. setVariable
 * and the setters store a value and set a dirty bit: 0x1 for the curriculum, 0x2 for the row click
 * and 0x4 for the button click. executeBindings takes and clears those bits under the lock and
 * refreshes only the views tied to bits that were set. The curriculum's got flag decides the
 * button label, the button's selected state and whether the progress text is shown.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenex.growup.data.CoverImage;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.widget.RoundImageView;

import app.common.AppUtils;

public class ItemCurriculumOldBindingImpl extends ItemCurriculumOldBinding  {

    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemCurriculumOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six child views at 1 to 6. No includes and no extra
        // id map are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemCurriculumOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 is detailsText, 6 is buttonText, 4 is
        // lessonNameText, 3 is progressText and 2 is lowerNumText.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate each view, then setRootTag
        // stores this binding on the root.
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailsText.setTag(null);
        this.buttonText.setTag(null);
        this.lessonNameText.setTag(null);
        this.progressText.setTag(null);
        this.lowerNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x8 is set. Every mask in executeBindings (0x9, 0xa, 0xc)
                // contains it, so the first pass fills all views and sets both listeners.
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
        // Id 24 is the curriculum and is stored inline. Ids 7 and 35 go to the button and item
        // setters. Any other id returns false.
        if (24 == variableId) {
            this.mCurriculum = (Curriculum) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else if (7 == variableId) {
            setButtonClick((View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonClick(@Nullable View.OnClickListener ButtonClick) {
        this.mButtonClick = ButtonClick;
        synchronized(this) {
            // Button click owns bit 0x4, which only the 0xc mask tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Item click owns bit 0x2, which only the 0xa mask tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
        Curriculum curriculum = mCurriculum;
        View.OnClickListener itemClick = mItemClick;
        View.OnClickListener buttonClick = mButtonClick;
        // These values hold when curriculum is null: got stays false, so the progress text ends up
        // GONE, and the text and image arguments stay null.
        boolean curriculumGot = false;
        String curriculumImagesCoverImg = null;
        String textCourseButtonString = null;
        int textProgressVisibility = 0;
        String textProgressString = null;
        String textTitleString = null;
        String curriculumLessonName = null;
        String curriculumDetails = null;

        // 0x9 covers a curriculum change or the initial pass.
        if ((dirtyFlags & 0x9L) != 0) {
            CoverImage curriculumImages = null;
            Integer curriculumLowerNum = null;
            Integer curriculumWatchFinishNum = null;

                // With a null curriculum every read is skipped, but the block still runs. The
                // views are then reset to null texts and a null image, and the format calls get
                // null arguments.
                if (curriculum != null) {
                    // read curriculum.courseImagesFormat()
                    curriculumImages = curriculum.courseImagesFormat();
                    // read curriculum.lowerNum
                    curriculumLowerNum = curriculum.getLowerNum();
                    // read curriculum.lessonName
                    curriculumLessonName = curriculum.getLessonName();
                    // read curriculum.details
                    curriculumDetails = curriculum.getDetails();
                    // read curriculum.got
                    curriculumGot = curriculum.isGot();
                    // read curriculum.watchFinishNum
                    curriculumWatchFinishNum = curriculum.getWatchFinishNum();
                }

                // Records the got branch in the local copy of the flags, 0x20 and 0x80 when got
                // and 0x10 and 0x40 otherwise.
                if((dirtyFlags & 0x9L) != 0) {
                    if(curriculumGot) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // The cover URL stays null when courseImagesFormat returns null, and loadImage
                    // then receives null.
                    if(curriculumImages != null) {
                        // read curriculum.courseImagesFormat().coverImg
                        curriculumImagesCoverImg = curriculumImages.getCoverImg();
                    }
            // Formats lowerNum into a resource string fetched through lowerNumText's resources.
            textTitleString = lowerNumText.getResources().getString(2131689527, curriculumLowerNum);
                 // button text depends on whether the course is already got
                textCourseButtonString = buttonText.getResources().getString(curriculumGot ? 2131689678 : 2131689677);
                // The progress line is shown only for a course that is got; otherwise it is GONE
                // and takes no layout space.
                textProgressVisibility = curriculumGot ? View.VISIBLE : View.GONE;
            // Passes two format arguments in order, watchFinishNum then lowerNum; for example, 3
            // and 12 are formatted as 3 then 12.
            textProgressString = progressText.getResources().getString(2131689526, curriculumWatchFinishNum, curriculumLowerNum);
        }
        // 0xa is a row-click change or the initial pass. The listener goes on the root
        // ConstraintLayout, and passing null removes it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(itemClick);
        }
        // The same 0x9 condition as the computation block, so views update only from values
        // computed in this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            AppUtils.loadImage(this.coverImage, curriculumImagesCoverImg);
            TextViewBindingAdapter.setText(this.detailsText, curriculumDetails);
            TextViewBindingAdapter.setText(this.buttonText, textCourseButtonString);
            // The button's selected state follows the got flag computed above, matching the label
            // choice.
            AppUtils.setSelected(this.buttonText, curriculumGot);
            TextViewBindingAdapter.setText(this.lessonNameText, curriculumLessonName);
            TextViewBindingAdapter.setText(this.progressText, textProgressString);
            this.progressText.setVisibility(textProgressVisibility);
            TextViewBindingAdapter.setText(this.lowerNumText, textTitleString);
        }
        // 0xc is a button-click change or the initial pass, so a curriculum-only change (0x1)
        // leaves this listener untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.buttonText.setOnClickListener(buttonClick);
        }
    }
    /* dirty flags
        0x1L: curriculum
        0x2L: itemClick
        0x4L: buttonClick
        0x8L: initial binding
        0x10L-0x80L: branches of curriculum.got
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
