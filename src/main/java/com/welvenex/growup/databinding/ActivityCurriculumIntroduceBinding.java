/*
 * Holds typed references to the curriculum introduction layout's views and declares the variables
 * that layout binds. The static inflate method builds the view tree, and the constructor stores
 * each view in a final field. A concrete subclass implements the abstract setters, which callers
 * use after inflating.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welvenex.growup.widget.NestedScrollLayout;

public abstract class ActivityCurriculumIntroduceBinding extends ViewDataBinding {
@NonNull

    public final RecyclerView rcvIntroduce;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final FrameLayout rootView;

    @NonNull

    public final NestedScrollLayout scrollLayout;

    @NonNull

    public final TabLayout tabLayout;

    @NonNull

    public final TextView tvApply;

    @NonNull

    public final TextView tvGoToLearn;

    @NonNull

    public final TextView tvTryToLearn;
    /**
     * Views are matched to fields by position: courseList becomes rcvIntroduce, relatedList
     * recyclerView, contentFrame rootView, and headerText, bodyText, footerText become tvApply,
     * tvGoToLearn, tvTryToLearn. Swapping two arguments of the same type would bind the wrong
     * views with no compile error.
     */
    public ActivityCurriculumIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView courseList
        , RecyclerView relatedList
        , FrameLayout contentFrame
        , NestedScrollLayout scrollLayout
        , TabLayout tabLayout
        , TextView headerText
        , TextView bodyText
        , TextView footerText
        ) {
        // The base constructor runs first and receives the root view and the count of locally
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvIntroduce = courseList;
        this.recyclerView = relatedList;
        this.rootView = contentFrame;
        this.scrollLayout = scrollLayout;
        this.tabLayout = tabLayout;
        this.tvApply = headerText;
        this.tvGoToLearn = bodyText;
        this.tvTryToLearn = footerText;
    }

    //variable rightImageClick
    public abstract void setRightImageClick(@Nullable android.view.View.OnClickListener rightImageClick);
    //variable rightImage
    public abstract void setRightImage(int rightImage);
    //variable title
    public abstract void setTitle(@Nullable java.lang.String title);
    //variable backClick
    public abstract void setBackClick(@Nullable android.view.View.OnClickListener backClick);

    @Bindable
    public android.view.View.OnClickListener mRightImageClick;
    @Bindable
    public int mProgress;
    @Bindable
    public java.lang.String mTitle;
    @Bindable
    public android.view.View.OnClickListener mBackClick;
    public static final int DEFAULT_ID= 0 ;

    @NonNull
    public static ActivityCurriculumIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and without attaching, so the returned binding's
        // root is detached and the caller must place it, for example through setContentView.
        return ViewDataBinding.<ActivityCurriculumIntroduceBinding>inflateInternal(inflater, R.layout.activity_curriculum_introduce, null, false, DataBindingUtil.getDefaultComponent());
    }
}
