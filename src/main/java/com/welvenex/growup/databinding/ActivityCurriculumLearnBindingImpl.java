/*
 * Binds a curriculum learning screen. A curriculum supplies the cover image, the lesson name and
 * the seek bar's maximum, a studied count sets the seek bar position, and both feed a formatted
 * progress text. The title, back click, right-image click and an int kept in mProgress go to an
 * included title bar, while two further listeners go to icon and text pairs for the certificate
 * and the introduction. Each setter marks a bit in mDirtyFlags and requests a rebind. Then
 * executeBindings takes a snapshot of the bits, clears them, derives values only for matching
 * branches, writes them to views and finally runs the title bar's bindings.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;
import com.welvenex.growup.R;

public class ActivityCurriculumLearnBindingImpl extends ActivityCurriculumLearnBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar include takes slot 9, slots 10 to 13 are found by id, and the root and the
        // bound views fill the remaining low slots, 14 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {9},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 10);
        sViewsWithIds.put(R.id.view_top_background, 11);
        sViewsWithIds.put(R.id.rcv_lesson, 12);
        sViewsWithIds.put(R.id.view_top, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView lessonNameText;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.ImageView certificateIcon;
    @NonNull
    public final android.widget.ImageView introductionIcon;
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding mboundView0;

    public ActivityCurriculumLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCurriculumLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast index ties an inherited view
        // field to one slot of the mapped array, in the order of the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.ivCurriculumCover.setTag(null);
        this.mboundView0 = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.lessonNameText = (android.widget.TextView) bindings[2];
        this.lessonNameText.setTag(null);
        this.progressBar.setTag(null);
        this.progressText = (android.widget.TextView) bindings[3];
        this.progressText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.certificateIcon = (android.widget.ImageView) bindings[6];
        this.certificateIcon.setTag(null);
        this.certificateText.setTag(null);
        this.introductionIcon = (android.widget.ImageView) bindings[8];
        this.introductionIcon.setTag(null);
        this.introductionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the ninth bit, above the eight variable bits, and every mask in
                // executeBindings contains it, so setting it forces a full refresh.
                mDirtyFlags = 0x100L;
        }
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
        // A pending title bar counts as pending work even when this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setIntroductionClick((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (104 == variableId) {
            setStudiedCount((java.lang.Integer) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setCurriculum((com.welvenex.growup.data.Curriculum) variable);
        }
        else if (67 == variableId) {
            setRightImageClick((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setCertificateClick((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIntroductionClick(@Nullable android.view.View.OnClickListener IntroductionClick) {
        this.mIntroductionClick = IntroductionClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setStudiedCount(int StudiedCount) {
        this.mStudiedCount = StudiedCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRightImageClick(@Nullable android.view.View.OnClickListener RightImageClick) {
        this.mRightImageClick = RightImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setCertificateClick(@Nullable android.view.View.OnClickListener CertificateClick) {
        this.mCertificateClick = CertificateClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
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
        android.view.View.OnClickListener introductionClick = mIntroductionClick;
        int progress = mProgress;
        int studiedCount = mStudiedCount;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener backClick = mBackClick;
        com.welvenex.growup.data.Curriculum curriculum = mCurriculum;
        android.view.View.OnClickListener rightImageClick = mRightImageClick;
        android.view.View.OnClickListener certificateClick = mCertificateClick;
        java.lang.String curriculumCourseImagesFormatCoverImgCurriculumLessonName = null;
        java.lang.String progressTextAndroidStringProgressProgressLoweNum = null;
        java.lang.Integer curriculumLoweNum = null;
        java.lang.String curriculumLessonName = null;
        int curriculumLoweNumUnboxed = 0;
        com.welvenex.growup.data.CoverImage curriculumCourseImagesFormat = null;
        java.lang.String curriculumCourseImagesFormatCoverImg = null;

        if ((dirtyFlags & 0x120L) != 0) {



                // A null curriculum leaves the cover path and the lesson name null, so the image
                // loader gets a null path and the name view gets null text.
                if (curriculum != null) {
                    // read curriculum.courseImagesFormat()
                    curriculumCourseImagesFormat = curriculum.courseImagesFormat();
                    // read curriculum.lessonName
                    curriculumLessonName = curriculum.getLessonName();
                }


                // The cover object is null-checked separately, and if it is null the cover path
                // stays null.
                if (curriculumCourseImagesFormat != null) {
                    // read curriculum.courseImagesFormat().coverImg
                    curriculumCourseImagesFormatCoverImg = curriculumCourseImagesFormat.getCoverImg();
                }

            // The value handed to the image loader is only the cover path; the lesson name plays
            // no part in it.
            curriculumCourseImagesFormatCoverImgCurriculumLessonName = curriculumCourseImagesFormatCoverImg;
        }
        if ((dirtyFlags & 0x124L) != 0) {

                // lowerNum is read again here because this group also runs when only the studied
                // count changed.
                if (curriculum != null) {
                    // read curriculum.lowerNum
                    curriculumLoweNum = curriculum.getLowerNum();
                }
                // Unboxing is needed only for the seek bar maximum, which is set under 0x120.
                // safeUnbox turns a null lowerNum into 0, so a null curriculum gives a maximum of
                // 0.
                if ((dirtyFlags & 0x120L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(curriculum.lowerNum)
                    curriculumLoweNumUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(curriculumLoweNum);
                }


            // read the progress string formatted with studiedCount and curriculum.lowerNum
            progressTextAndroidStringProgressProgressLoweNum = progressText.getResources().getString(R.string.progress, studiedCount, curriculumLoweNum);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView0.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView0.setRightImageClick(rightImageClick);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The int kept in mProgress, not the studied count, goes to the title bar as its right
            // image resource.
            this.mboundView0.setRightImageRes(progress);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Cover, lesson name and seek bar maximum depend only on the curriculum, so they share
            // this branch. The maximum is set here, before the position is set further down.
            AppUtils.loadImage(this.ivCurriculumCover, curriculumCourseImagesFormatCoverImgCurriculumLessonName, 8f, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameText, curriculumLessonName);
            this.progressBar.setMax(curriculumLoweNumUnboxed);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextAndroidStringProgressProgressLoweNum);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The icon and its text share one listener, so tapping either one has the same effect.
            this.certificateIcon.setOnClickListener(certificateClick);
            this.certificateText.setOnClickListener(certificateClick);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The introduction icon and text likewise share the introduction listener.
            this.introductionIcon.setOnClickListener(introductionClick);
            this.introductionText.setOnClickListener(introductionClick);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // This runs after setMax in the same pass, so on a full refresh the studied count is
            // applied against the new maximum rather than the old one.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, studiedCount);
        }
        // Title bar bindings run last, so the four values forwarded above appear in this same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introductionClick
        flag 1 (0x2L): progress
        flag 2 (0x4L): studiedCount
        flag 3 (0x8L): title
        flag 4 (0x10L): backClick
        flag 5 (0x20L): curriculum
        flag 6 (0x40L): rightImageClick
        flag 7 (0x80L): certificateClick
        flag 8 (0x100L): null
    flag mapping end*/
}
