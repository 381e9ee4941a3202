/*
 * Binds a curriculum detail screen's views to seven settable values: a curriculum, a title, a
 * display mode and four click listeners. Each setter stores its value, sets one bit in
 * mDirtyFlags, announces the property change and asks for a rebind. Later, executeBindings takes a
 * snapshot of the bits, clears them and pushes only the changed values into the views. The title,
 * back click, right-image click and display mode go to an included title-bar binding rather than
 * to views here. That child binding is invalidated, rebound and given the lifecycle owner together
 * with this one, and the flags are always read or written while holding the lock on the binding
 * object itself.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.welvenex.growup.R;

public class ActivityCurriculumDetailBindingImpl extends ActivityCurriculumDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the root, index 0, hosts an include: the title bar layout, whose binding is placed
        // in slot 3 of the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        // Slots 4 to 9 are located by resource id. Slots 0, 1, 2 and 10 are not listed here, and
        // the constructor clears the tag on each of those views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.tv_text_all_hour, 7);
        sViewsWithIds.put(R.id.tv_learn_progress, 8);
        sViewsWithIds.put(R.id.rcv_lesson, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout2;
    @NonNull
    public final android.widget.TextView officialBtn;
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding mboundView0;

    public ActivityCurriculumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the length of the bindings array, one slot per mapped view or include, indexes
        // 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCurriculumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange has
        // nothing to do. Each cast index ties an inherited view field to one slot of the mapped
        // array, so these indexes must stay in step with the id table above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.welvenex.growup.widget.DrawableTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[3];
        // The included title bar binding is registered as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.officialBtn = (android.widget.TextView) bindings[10];
        this.officialBtn.setTag(null);
        this.highlightsView.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleView.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Starts with everything dirty, so the first binding pass pushes every current value,
        // including values that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit with no variable of its own, and every mask in executeBindings
                // contains it. Setting only this bit therefore makes every branch run; for
                // example, 0xc0 & 0x80 is nonzero, so the back click is resent.
                mDirtyFlags = 0x80L;
        }
        // The title bar is invalidated as well, so its own views are refreshed on the next pass
        // and not only the values forwarded from here.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setCurriculum((com.welvenex.growup.data.Curriculum) variable);
        }
        else if (67 == variableId) {
            setRightImageClick((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setHighlightsClick((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setDisplayMode((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setContinueLearnClick((android.view.View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurriculum(@Nullable com.welvenex.growup.data.Curriculum Curriculum) {
        this.mCurriculum = Curriculum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setRightImageClick(@Nullable android.view.View.OnClickListener RightImageClick) {
        this.mRightImageClick = RightImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setHighlightsClick(@Nullable android.view.View.OnClickListener HighlightsClick) {
        this.mHighlightsClick = HighlightsClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setDisplayMode(int DisplayMode) {
        this.mDisplayMode = DisplayMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setContinueLearnClick(@Nullable android.view.View.OnClickListener ContinueLearnClick) {
        this.mContinueLearnClick = ContinueLearnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String curriculumLessonName = null;
        // Fields are read into locals once, so every branch below sees the same values.
        com.welvenex.growup.data.Curriculum curriculum = mCurriculum;
        android.view.View.OnClickListener rightImageClick = mRightImageClick;
        android.view.View.OnClickListener continueLearnClick = mContinueLearnClick;
        android.view.View.OnClickListener highlightsClick = mHighlightsClick;
        int displayMode = mDisplayMode;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener backClick = mBackClick;

        if ((dirtyFlags & 0x81L) != 0) {



                // A null curriculum leaves the lesson name null, and that null is what the text
                // adapter applies to the title view.
                if (curriculum != null) {
                    // read curriculum.lessonName
                    curriculumLessonName = curriculum.getLessonName();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView0.setRightImageClick(rightImageClick);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView0.setRightImageRes(displayMode);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.highlightsView.setOnClickListener(highlightsClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The official button receives the continue-learn listener.
            this.officialBtn.setOnClickListener(continueLearnClick);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, curriculumLessonName);
        }
        // Runs the title bar's pending bindings last, after the values above were set on it, so
        // they take effect in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curriculum
        flag 1 (0x2L): rightImageClick
        flag 2 (0x4L): highlightsClick
        flag 3 (0x8L): displayMode
        flag 5 (0x20L): title
        flag 6 (0x40L): backClick
        flag 7 (0x80L): null
    flag mapping end*/
}
