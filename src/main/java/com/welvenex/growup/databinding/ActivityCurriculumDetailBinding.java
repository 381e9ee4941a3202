/*
 * Declares the data-binding class for a curriculum detail screen. It exposes final references to a
 * chapter RecyclerView, title and description text, a highlights view and a video player. Its
 * bindable state holds the Curriculum being shown, a title, a display mode and several click
 * listeners. The setters are abstract, and each getter returns its stored field directly with no
 * side effect. The static inflate method builds a new instance from the activity_curriculum_detail
 * layout.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videoplayer.player.VideoView;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.widget.DrawableTextView;

public abstract class ActivityCurriculumDetailBinding extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final RecyclerView chapterList;
    /**
     * This field takes its value from the constructor's rootLayout argument, so the names differ.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final DrawableTextView highlightsView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final VideoView videoView;

    /**
     * This is null until setCurriculum runs, and getCurriculum returns exactly this reference.
     */
    @Bindable
    public Curriculum mCurriculum;

    @Bindable
    public String mTitle;

    @Bindable
    public android.view.View.OnClickListener mBackClick;

    @Bindable
    public android.view.View.OnClickListener mRightImageClick;

    /**
     * This is a primitive, so getDisplayMode returns 0 until setDisplayMode is called.
     */
    @Bindable
    public int mDisplayMode;

    @Bindable
    public android.view.View.OnClickListener mHighlightsClick;

    @Bindable
    public android.view.View.OnClickListener mContinueLearnClick;

    /**
     * The view arguments are matched by position, so any caller has to pass them in this exact
     * order. Swapping two TextView arguments would still compile but bind the wrong views.
     */
    public ActivityCurriculumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView chapterList, ConstraintLayout rootLayout, DrawableTextView highlightsView,
        TextView titleView, TextView descriptionView, TextView buyButton,
        VideoView videoView, View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterList = chapterList;
        this.rootView = rootLayout;
        this.highlightsView = highlightsView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.videoView = videoView;
    }

    public abstract void setCurriculum(@Nullable Curriculum curriculum);

    public abstract void setTitle(@Nullable String title);

    public abstract void setBackClick(@Nullable android.view.View.OnClickListener backClick);

    public abstract void setRightImageClick(@Nullable
            android.view.View.OnClickListener rightImageClick);

    public abstract void setDisplayMode(int displayMode);

    public abstract void setHighlightsClick(@Nullable
            android.view.View.OnClickListener highlightsClick);

    public abstract void setContinueLearnClick(@Nullable
            android.view.View.OnClickListener continueLearnClick);

    /**
     * The getters read the fields directly, so a value written straight to a public field is seen
     * here even if its setter was never called.
     */
    @Nullable
    public Curriculum getCurriculum() {
        return mCurriculum;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public android.view.View.OnClickListener getBackClick() {
        return mBackClick;
    }

    @Nullable
    public android.view.View.OnClickListener getRightImageClick() {
        return mRightImageClick;
    }

    public int getDisplayMode() {
        return mDisplayMode;
    }

    @Nullable
    public android.view.View.OnClickListener getHighlightsClick() {
        return mHighlightsClick;
    }

    @Nullable
    public android.view.View.OnClickListener getContinueLearnClick() {
        return mContinueLearnClick;
    }

    @NonNull
    public static ActivityCurriculumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // It passes a null parent with attachToParent set to false, so the returned binding's root
        // is detached and the caller chooses where to add it. The binding component comes from
        // DataBindingUtil.getDefaultComponent(), which returns whatever component was last
        // registered with setDefaultComponent.
        return ViewDataBinding.<ActivityCurriculumDetailBinding>inflateInternal(inflater, R.layout.activity_curriculum_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
