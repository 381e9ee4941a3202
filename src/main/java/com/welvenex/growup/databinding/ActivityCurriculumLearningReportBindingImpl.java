/*
 * Binds the curriculum learning report screen. It maps the inflated views into the base binding's
 * fields and keeps five bound variables: progress, title, back and right-image click listeners,
 * and a Curriculum. It pushes these into the views and into an included title-bar binding. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * overlaps them. Bit 0x20 stands for a full refresh and is in every mask, so invalidateAll redraws
 * everything.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvenex.growup.R;

import app.common.AppUtils;

public class ActivityCurriculumLearningReportBindingImpl extends ActivityCurriculumLearningReportBinding  {

    /**
     * Describes the one included layout: the title bar sits inside bindings slot 1 and its binding
     * is stored in slot 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 20 of the bindings array, so views with no binding expression
     * still get a typed field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count and must match the length passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 7);
        sViewsWithIds.put(R.id.iv_complete_icon, 8);
        sViewsWithIds.put(R.id.tv_complete, 9);
        sViewsWithIds.put(R.id.view_line1, 10);
        sViewsWithIds.put(R.id.guideline_vertical, 11);
        sViewsWithIds.put(R.id.view_curriculum_count, 12);
        sViewsWithIds.put(R.id.iv_curriculum_count, 13);
        sViewsWithIds.put(R.id.view_lesson_count, 14);
        sViewsWithIds.put(R.id.iv_total_time, 15);
        sViewsWithIds.put(R.id.view_bottom, 16);
        sViewsWithIds.put(R.id.tv_learning_report_recommend, 17);
        sViewsWithIds.put(R.id.view_line2, 18);
        sViewsWithIds.put(R.id.rcv_recommend, 19);
        sViewsWithIds.put(R.id.group_recommend, 20);
    }
    /**
     * Binding of the included title bar; the title, both click listeners and the progress value
     * are forwarded to it instead of being set on views here.
     */
    @Nullable
    public final LayoutTitleBarBinding mboundView01;
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCurriculumLearningReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 21 views or bindings, indexed by the
        // slot numbers used in the static block and the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCurriculumLearningReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; slots 2 to 5 are the views
        // that take bound values, and the rest come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that located each bound view during mapping.
        this.ivCurriculumCover.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (LayoutTitleBarBinding) bindings[6];
        // Registers the title bar as a child binding so it is tracked and rebound along with this
        // one.
        setContainedBinding(this.mboundView01);
        this.watchTimeText.setTag(null);
        this.lessonNameText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // invalidateAll replaces that with the single full-refresh bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, or its own views would keep stale values after
        // a full refresh.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set here, including the lone 0x20, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against this layout's bound variables; an unknown id changes nothing and
        // returns false. A null value for id 66 throws NullPointerException on unboxing to int,
        // and a value of the wrong type throws ClassCastException.
        if (66 == variableId) {
            setProgress((int) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(int Progress) {
        // Each setter follows the same order: store, mark its bit, notify observers of that
        // property id, then schedule a rebind; the bit is what lets executeBindings skip untouched
        // views.
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.backClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCurriculum(@Nullable com.welvenex.growup.data.Curriculum Curriculum) {
        this.curriculum = Curriculum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setRightImageClick(@Nullable android.view.View.OnClickListener RightImageClick) {
        this.rightImageClick = RightImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running after this point
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = this.progress;
        java.lang.String title = this.title;
        android.view.View.OnClickListener backClick = this.backClick;
        com.welvenex.growup.data.Curriculum curriculum = this.curriculum;
        android.view.View.OnClickListener rightImageClick = this.rightImageClick;
        int totalWatchTimeLengthValue = 0;
        java.lang.Integer watchFinishNumCheck = null;
        java.lang.String curriculumCourseImagesFormatCoverImg = null;
        java.lang.String watchTimeWatchFinishNumCheck = null;
        java.lang.String curriculumLessonName = null;
        java.lang.Integer totalWatchTimeLength = null;
        boolean watchFinishNumCheckIsNull = false;
        boolean totalWatchTimeLengthIsNull = false;

        // 0x28 is curriculum (0x8) plus full refresh (0x20). Example: after only setTitle,
        // dirtyFlags is 0x2, 0x2 & 0x28 is 0, and none of the curriculum reads happen.
        if ((dirtyFlags & 0x28L) != 0) {
            com.welvenex.growup.data.CoverImage curriculumCourseImagesFormat = null;
            // A null curriculum leaves all four values null, which later gives a null cover URL, a
            // null lesson name and the fallback counts below.
            if (curriculum != null) {
                // read curriculum.watchFinishNumCheck()
                watchFinishNumCheck = curriculum.watchFinishNumCheck();
                // read curriculum.courseImagesFormat()
                curriculumCourseImagesFormat = curriculum.courseImagesFormat();
                // read curriculum.lessonName
                curriculumLessonName = curriculum.getLessonName();
                // read curriculum.totalWatchTimeLength
                totalWatchTimeLength = curriculum.getTotalWatchTimeLength();
            }
            watchFinishNumCheckIsNull = watchFinishNumCheck == null;
            totalWatchTimeLengthIsNull = totalWatchTimeLength == null;
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= watchFinishNumCheckIsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= totalWatchTimeLengthIsNull ? 0x200L : 0x100L;
            }
            // The cover URL stays null when the curriculum has no formatted images.
            if (curriculumCourseImagesFormat != null) {
                curriculumCourseImagesFormatCoverImg = curriculumCourseImagesFormat.getCoverImg();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // missing values fall back to 1
            int watchFinishNum = watchFinishNumCheckIsNull ? 1 : watchFinishNumCheck.intValue();
            // Example: a null totalWatchTimeLength gives 1 and 3600 gives 3600; that number goes
            // to AppUtils.setDurationText.
            totalWatchTimeLengthValue = totalWatchTimeLengthIsNull ? 1 : totalWatchTimeLength.intValue();
            // Formats the finish count into the common_watch_lesson_num string resource, read
            // through the watchTimeText view's resources.
            watchTimeWatchFinishNumCheck = this.watchTimeText.getResources().getString(R.string.common_watch_lesson_num, java.lang.Integer.valueOf(watchFinishNum));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The cover image, watch text, lesson name and duration are updated together whenever
            // the curriculum changes or a full refresh runs.
            AppUtils.loadImage(this.ivCurriculumCover, curriculumCourseImagesFormatCoverImg, 10.0f, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchTimeText, watchTimeWatchFinishNumCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameText, curriculumLessonName);
            AppUtils.setDurationText(this.durationText, totalWatchTimeLengthValue);
        }
        // Each title-bar property has its own mask of its bit plus 0x20, so setBackClick alone
        // (0x4) updates only the back listener.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView01.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView01.setRightImageClick(rightImageClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The progress int is passed on as the title bar's right image resource.
            this.mboundView01.setRightImageRes(progress);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView01.setTitle(title);
        }
        // Runs the title bar's pending bindings in the same pass, after its new values were set
        // above.
        executeBindingsOn(mboundView01);
    }
    /**
     * The bit layout is listed below; bits 0x40 to 0x200 record null checks made on the local copy
     * during executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): title
        flag 2 (0x4L): backClick
        flag 3 (0x8L): curriculum
        flag 4 (0x10L): rightImageClick
        flag 5 (0x20L): null
        flag 6 (0x40L): curriculum.watchFinishNumCheck() != null
        flag 7 (0x80L): curriculum.watchFinishNumCheck() == null
        flag 8 (0x100L): curriculum.totalWatchTimeLength != null
        flag 9 (0x200L): curriculum.totalWatchTimeLength == null
    flag mapping end*/
}
