package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.PictureBooks;

public abstract class ActivityPictureBooksLearningReportBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RecyclerView pageList;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView statusView;
    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClickListener;
    @Bindable
    public int mPosition;
    @Bindable
    public View.OnClickListener mRightImageClickListener;
    @Bindable
    public PictureBooks mPictureBooks;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityPictureBooksLearningReportBinding(Object _bindingComponent, View _root, int _localFieldCount, Group contentGroup, Guideline guideline, ImageView extraImage1, ImageView coverImage, ImageView extraImage2, ImageView extraImage3, RecyclerView pageList, TextView extraText1, TextView extraText2, TextView labelView, TextView valueView, TextView statusView, View extraView1, View extraView2, View extraView3, View extraView4, View extraView5, View extraView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.coverImage = coverImage;
        this.pageList = pageList;
        this.labelView = labelView;
        this.valueView = valueView;
        this.statusView = statusView;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setBackClick(@Nullable View.OnClickListener BackClick);

    public abstract void setRightImageClick(@Nullable View.OnClickListener RightImageClick);

    public abstract void setPictureBooks(@Nullable PictureBooks PictureBooks);

    public abstract void setPosition(int Position);

    @NonNull
    public static ActivityPictureBooksLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPictureBooksLearningReportBinding>inflateInternal(inflater, R.layout.activity_picture_books_learning_report, null, false, DataBindingUtil.getDefaultComponent());
    }
}
