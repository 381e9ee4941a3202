/*
 * Abstract data binding for one lesson row in a curriculum detail list. It exposes the lesson
 * image, the title and a DrawableTextView status, plus two bindable variables: the
 * CurriculumLessonVo lesson and a click listener. The setters are left abstract, while getLesson
 * and getItemClick read the backing fields directly. inflate produces the concrete binding for
 * item_curriculum_detail_lesson through inflateInternal.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.widget.DrawableTextView;

public abstract class ItemCurriculumDetailLessonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView lessonImage;
    @NonNull
    public final TextView lessonTitle;
    @NonNull
    public final DrawableTextView lessonStatus;
    /**
     * Starts null, and getLesson returns it as it stands.
     */
    @Bindable
    public CurriculumLessonVo mLesson;

    @Bindable
    public View.OnClickListener mItemClick;

    /**
     * Stores the three views once and leaves the bindable fields null for the setters to fill.
     */
    public ItemCurriculumDetailLessonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView lessonImage, TextView lessonTitle,
            DrawableTextView lessonStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lessonImage = lessonImage;
        this.lessonTitle = lessonTitle;
        this.lessonStatus = lessonStatus;
    }

    public abstract void setLesson(@Nullable CurriculumLessonVo lesson);

    public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

    @Nullable
    public CurriculumLessonVo getLesson() {
        return mLesson;
    }

    @Nullable
    public View.OnClickListener getItemClick() {
        // Like getLesson, returns the field directly and yields null until the field is assigned.
        return mItemClick;
    }

    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }

    @NonNull
    public static ItemCurriculumDetailLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCurriculumDetailLessonBinding>inflateInternal(inflater, R.layout.item_curriculum_detail_lesson, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
