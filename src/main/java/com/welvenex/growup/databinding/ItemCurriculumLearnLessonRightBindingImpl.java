/*
 * Binds a right-side lesson row. Four setters record their value with a dirty bit, and
 * executeBindings turns lesson, lesson number, click listener and icon id into title text, watched
 * state, click handlers and an image. The title is the lesson number plus a separator suffix,
 * joined with the lesson name by JsonUtils.concat. The watched indicator is activated when the
 * lesson's watch status equals 300. Each view is updated only when a bit its value depends on is
 * set, so the masks must change if a new dependency is added.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.utils.JsonUtils;

public class ItemCurriculumLearnLessonRightBindingImpl extends ItemCurriculumLearnLessonRightBinding  {

    /**
     * Bits are 0x1 for lesson number, 0x2 for click listener, 0x4 for lesson, 0x8 for icon id and
     * 0x10 for everything.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView iconView;

    public ItemCurriculumLearnLessonRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout, icon, watched icon and title; the superclass receives slots 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemCurriculumLearnLessonRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.watchedIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
        // Ids 47, 49, 50 and 63 each delegate to their setter. The int ids cast straight from
        // Object, so a null value throws on unboxing.
        if (63 == variableId) {
            setLessonNumber((int) variable);
        }
        else if (47 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setLesson((com.welvenex.growup.data.CurriculumLessonVo) variable);
        }
        else if (50 == variableId) {
            setIconResId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLesson(@Nullable com.welvenex.growup.data.CurriculumLessonVo Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            // The lesson feeds both the title and the watched state, which is why its bit appears
            // in masks 0x15 and 0x14.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIconResId(int IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setLessonNumber(int LessonNumber) {
        this.mLessonNumber = LessonNumber;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int lessonNumber = this.mLessonNumber;
        boolean watchStatus300 = false;
        java.lang.String titleViewCombineJsonUtilsLessonNumberIlessonLessonName = null;
        java.lang.Integer lessonWatchStatus = null;
        android.view.View.OnClickListener itemClick = this.mItemClick;
        com.welvenex.growup.data.CurriculumLessonVo lesson = this.mLesson;
        java.lang.String lessonLessonName = null;
        int iconResId = this.mIconResId;

        // 0x15 is lesson number, lesson or all. For example, setLessonNumber(3) alone gives mask
        // 0x1. That enters this block and rebuilds the title, but skips the inner watch-status
        // block, since 0x1 & 0x14 is zero.
        if ((dirtyFlags & 0x15L) != 0) {
                // A null lesson leaves the name null, and the title is still rebuilt from the
                // number.
                if (lesson != null) {
                    lessonLessonName = lesson.getLessonName();
                }
                titleViewCombineJsonUtilsLessonNumberIlessonLessonName = JsonUtils.concat(lessonNumber + "\u3001", lessonLessonName);
            if((dirtyFlags & 0x14L) != 0) {
                if (lesson != null) {
                    // read lesson.watchStatus
                    lessonWatchStatus = lesson.getWatchStatus();
                }
                // safeUnbox maps a null status to 0, so a null lesson or a null status leaves the
                // indicator inactive.
                watchStatus300 = androidx.databinding.ViewDataBinding.safeUnbox(lessonWatchStatus) == 300;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The title and the watched icon share the one listener; the row root gets none.
            this.titleView.setOnClickListener(itemClick);
            this.watchedIcon.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            AppUtils.setActivated(this.watchedIcon, watchStatus300);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            AppUtils.setImageResource(iconView, iconResId);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // This mask matches the block that built the title, so the string is always computed
            // whenever it is applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewCombineJsonUtilsLessonNumberIlessonLessonName);
        }
    }
}
