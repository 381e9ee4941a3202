/*
 * Binds one curriculum lesson and an item click listener onto a lesson row: cover image, title,
 * duration text, selected and watched states, and a last-learned marker. Setters store their
 * value, set a dirty bit under the object lock and request a rebind. executeBindings later takes
 * and clears the bits and pushes only the affected values into the views. Bit 0x1 marks the click
 * listener, 0x2 the lesson, and 0x4 everything, which invalidateAll sets.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;
import com.welvenex.growup.R;

public class ItemCurriculumDetailLessonBindingImpl extends ItemCurriculumDetailLessonBinding  {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4, so the first pass
     * binds both the lesson views and the listener.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.welvenex.growup.widget.DrawableTextView statusView;

    public ItemCurriculumDetailLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into the array. The private constructor takes indices 1, 2
        // and 4 for the superclass views, and 0 and 3 for the root layout and the duration view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemCurriculumDetailLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.welvenex.growup.widget.DrawableTextView) bindings[4]
            );
        this.lessonImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (com.welvenex.growup.widget.DrawableTextView) bindings[3];
        this.statusView.setTag(null);
        this.lessonTitle.setTag(null);
        this.lessonStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so any pending per-variable bits fold into the full-refresh
        // bit 0x4, which both masks in executeBindings include.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids this layout declares are accepted; any other id returns false
        // so the caller knows the variable does not belong here.
        if (47 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setLesson((com.welvenex.growup.data.CurriculumLessonVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        // Setting the bit under the same lock that executeBindings uses to snapshot the flags
        // means a set made during binding is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLesson(@Nullable com.welvenex.growup.data.CurriculumLessonVo Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means anything marked after this point triggers
        // a later pass instead of being dropped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String lessonLessonName = null;
        boolean lessonSelected = false;
        java.lang.Integer lessonWatchStatus = null;
        java.lang.String stringValueOfResources = null;
        android.view.View.OnClickListener itemClick = this.mItemClick;
        java.lang.String lessonCoverUrl = null;
        com.welvenex.growup.data.CurriculumLessonVo lesson = this.mLesson;
        int lessonWatchStatusValue = 0;
        boolean lessonIsLastLearnLesson = false;
        int lessonIsLastLearnLesson1 = 0;
        java.lang.String lessonTimeLengthFormat = null;
        boolean viewWatchStatus300 = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null lesson every value keeps its default: null name and cover, not
                // selected, not last-learned, and a null watch status that safeUnbox turns into 0.
                if (lesson != null) {
                    // read lesson.lessonName
                    lessonLessonName = lesson.getLessonName();
                    // read lesson.selected
                    lessonSelected = lesson.isSelected();
                    // read lesson.watchStatus
                    lessonWatchStatus = lesson.getWatchStatus();
                    // read lesson.timeLengthFormat()
                    lessonTimeLengthFormat = lesson.timeLengthFormat();
                    // read lesson.lastLearnLesson
                    lessonIsLastLearnLesson = lesson.isLastLearnLesson();
                    // read lesson.coverUrl
                    lessonCoverUrl = lesson.getCoverUrl();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(lessonIsLastLearnLesson) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: a watch status of 300 unboxes to 300 and activates the title; a null or
                // 100 status leaves it inactive.
                lessonWatchStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(lessonWatchStatus);

                // The duration text is built from the resource template, with the lesson's
                // formatted time length as its argument, using statusView's resources.
                stringValueOfResources = statusView.getResources().getString(R.string.common_lesson_duration, lessonTimeLengthFormat);
                // read lesson.watchStatus == 300
                viewWatchStatus300 = (lessonWatchStatusValue) == (300);
                // read lesson.lastLearnLesson ? View.VISIBLE : View.GONE
                lessonIsLastLearnLesson1 = ((lessonIsLastLearnLesson) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x6 is the lesson bit or the full-refresh bit, so a change to the click listener
        // alone skips all lesson views.
        if ((dirtyFlags & 0x6L) != 0) {
            AppUtils.loadImage(this.lessonImage, lessonCoverUrl, 10.0f, null, null, null, null, null);
            AppUtils.setActivated(this.rootLayout, lessonSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, stringValueOfResources);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonTitle, lessonLessonName);
            AppUtils.setActivated(this.lessonTitle, viewWatchStatus300);
            // lessonStatus shows only for the last-learned lesson and is GONE otherwise, so it
            // takes no layout space.
            this.lessonStatus.setVisibility(lessonIsLastLearnLesson1);
        }
        // Mask 0x5 rebinds the listener on the whole row when the click bit or the full-refresh
        // bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(itemClick);
        }
    }
}
