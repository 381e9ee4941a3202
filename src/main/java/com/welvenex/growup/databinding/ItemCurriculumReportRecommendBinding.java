package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.Curriculum;

public abstract class ItemCurriculumReportRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView lessonName;
    public final static int defaultIndex = 0;

    public ItemCurriculumReportRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView lessonName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.lessonName = lessonName;
    }

    public abstract void setCurriculum(@Nullable Curriculum curriculum);

    @Bindable
    public Curriculum curriculum;
}
