/*
 * Declares the two views and the bindable curriculum value of a recommended-lesson row, and
 * creates that row from its layout. The abstract setCurriculum leaves it to a concrete subclass to
 * decide how a new value reaches coverImage and lessonName.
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

    @NonNull
    public static ItemCurriculumReportRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_curriculum_report_recommend with the default binding component; when
        // attachToRoot is true the new row is also added to root.
        return ViewDataBinding.<ItemCurriculumReportRecommendBinding>inflateInternal(inflater, R.layout.item_curriculum_report_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
