/*
 * Gives the curriculum learning screen typed access to its cover image, lesson list, info layout,
 * seek bar and two text views, and carries the variables its layout binds. Callers get an instance
 * from inflate, then pass in a Curriculum, the progress and studied counts, a title and several
 * click listeners through the abstract setters, which a concrete subclass implements. The public
 * getters read back the matching @Bindable fields.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.Curriculum;

public abstract class ActivityCurriculumLearnBinding extends ViewDataBinding {
@NonNull

    public final ImageView ivCurriculumCover;

    @NonNull

    public final RecyclerView rcvLesson;

    @NonNull

    public final ConstraintLayout rootView;

    @NonNull

    public final AppCompatSeekBar progressBar;

    @NonNull

    public final TextView certificateText;

    @NonNull

    public final TextView introductionText;
    /**
     * Arguments are matched to fields by position: coverImage becomes ivCurriculumCover,
     * chaptersList rcvLesson and infoLayout rootView, while progressBar and the two text views
     * keep their names. Reordering two arguments of the same type would silently swap views.
     */
    public ActivityCurriculumLearnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , RecyclerView chaptersList
        , ConstraintLayout infoLayout
        , AppCompatSeekBar progressBar
        , TextView certificateText
        , TextView introductionText
        , View space
        , View space2
        ) {
        // The base constructor must run before any field is assigned; it takes the root view and
        // the count of locally observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCurriculumCover = coverImage;
        this.rcvLesson = chaptersList;
        this.rootView = infoLayout;
        this.progressBar = progressBar;
        this.certificateText = certificateText;
        this.introductionText = introductionText;
    }

    //variable curriculum
    public abstract void setCurriculum(@Nullable Curriculum curriculum);
    //variable introductionClick
    public abstract void setIntroductionClick(@Nullable android.view.View.OnClickListener introductionClick);
    //variable progress
    public abstract void setProgress(int progress);
    //variable studiedCount
    public abstract void setStudiedCount(int studiedCount);
    //variable title
    public abstract void setTitle(@Nullable java.lang.String title);
    //variable backClick
    public abstract void setBackClick(@Nullable android.view.View.OnClickListener backClick);
    //variable rightImageClick
    public abstract void setRightImageClick(@Nullable android.view.View.OnClickListener rightImageClick);
    //variable certificateClick
    public abstract void setCertificateClick(@Nullable android.view.View.OnClickListener certificateClick);

    @Bindable
    public com.welvenex.growup.data.Curriculum mCurriculum;
    @Bindable
    public android.view.View.OnClickListener mIntroductionClick;
    @Bindable
    public int mProgress;
    @Bindable
    public int mStudiedCount;
    @Bindable
    public java.lang.String mTitle;
    @Bindable
    public android.view.View.OnClickListener mBackClick;
    @Bindable
    public android.view.View.OnClickListener mRightImageClick;
    @Bindable
    public android.view.View.OnClickListener mCertificateClick;
    /**
     * Each getter returns its field as it stands, with no default substituted, so callers must
     * handle null for any object variable that has not been set yet.
     */
    @Nullable
    public com.welvenex.growup.data.Curriculum getCurriculum() {
        return mCurriculum;
    }
    @Nullable
    public android.view.View.OnClickListener getIntroductionClick() {
        return mIntroductionClick;
    }
    /**
     * The int getters cannot tell an unset value from a real zero, because both read as 0; a
     * screen with no progress set and one at 0 look the same here.
     */
    public int getProgress() {
        return mProgress;
    }
    public int getStudiedCount() {
        return mStudiedCount;
    }
    @Nullable
    public java.lang.String getTitle() {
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
    @Nullable
    public android.view.View.OnClickListener getCertificateClick() {
        return mCertificateClick;
    }
    public static final int DEFAULT_ID= 0 ;

    @NonNull
    public static ActivityCurriculumLearnBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToParent false, so the root comes
        // back detached and the caller has to attach it itself. The default binding component from
        // DataBindingUtil is passed through to the new binding.
        return ViewDataBinding.<ActivityCurriculumLearnBinding>inflateInternal(inflater, R.layout.activity_curriculum_learn, null, false, DataBindingUtil.getDefaultComponent());
    }
}
