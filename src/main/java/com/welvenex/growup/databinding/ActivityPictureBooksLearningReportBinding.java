/*
 * Declares the binding for the picture-book learning-report screen. It keeps references to a
 * recommendation Group, the cover image, a page RecyclerView and three text views. It also holds
 * five bindable values: title, position, back and right-image click listeners, and a PictureBooks
 * model. A subclass must implement the five setters; the getters only return the stored fields.
 * inflate builds an instance from activity_picture_books_learning_report.
 */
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
    /**
     * Number of observable local fields this binding tracks.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final Group groupRecommend;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RecyclerView pageList;
    @NonNull
    public final TextView bookCountText;
    @NonNull
    public final TextView lessonNameText;
    @NonNull
    public final TextView watchTimeText;
    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClick;
    @Bindable
    public int mPosition;
    @Bindable
    public View.OnClickListener mRightImageClick;
    @Bindable
    public PictureBooks mPictureBooks;

    static {
        // Zero, so no observable object is watched for field changes.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Copies the view references into the final fields after the base constructor has taken the
     * component, root and local-field count.
     */
    public ActivityPictureBooksLearningReportBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupRecommend, Guideline guideline, ImageView extraImage1, ImageView coverImage, ImageView extraImage2, ImageView extraImage3, RecyclerView pageList, TextView extraText1, TextView extraText2, TextView bookCountText, TextView lessonNameText, TextView watchTimeText, View extraView1, View extraView2, View extraView3, View extraView4, View extraView5, View extraView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupRecommend = groupRecommend;
        this.coverImage = coverImage;
        this.pageList = pageList;
        this.bookCountText = bookCountText;
        this.lessonNameText = lessonNameText;
        this.watchTimeText = watchTimeText;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setBackClick(@Nullable View.OnClickListener BackClick);

    public abstract void setRightImageClick(@Nullable View.OnClickListener RightImageClick);

    /**
     * Setter for the model returned by getPictureBooks.
     */
    public abstract void setPictureBooks(@Nullable PictureBooks PictureBooks);

    public abstract void setPosition(int Position);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public View.OnClickListener getBackClick() {
        return mBackClick;
    }

    /**
     * Returns the last position set, or 0 before any set.
     */
    public int getPosition() {
        return mPosition;
    }

    @Nullable
    public View.OnClickListener getRightImageClick() {
        return mRightImageClick;
    }

    @Nullable
    public PictureBooks getPictureBooks() {
        return mPictureBooks;
    }

    @NonNull
    public static ActivityPictureBooksLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attach, so the inflated root is not added to any
        // container; the default binding component is used.
        return ViewDataBinding.<ActivityPictureBooksLearningReportBinding>inflateInternal(inflater, R.layout.activity_picture_books_learning_report, null, false, DataBindingUtil.getDefaultComponent());
    }
}
