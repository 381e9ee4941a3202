/*
 * Binds a picture-book learning report screen by holding five variables: position, title, back
 * click, right-image click and a PictureBooks record. Each setter stores its value, sets one bit
 * in mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and clears
 * those bits, then writes only the affected values. The PictureBooks values go into the cover
 * image, the book count, the lesson name and the duration text, and the title-bar values go into
 * the included LayoutTitleBarBinding, which is flushed last. Construction ends with invalidateAll,
 * so the first pass writes every value.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.CoverImage;
import com.welvenex.growup.data.PictureBooks;

import app.common.AppUtils;
import com.welvenex.growup.R;

public class ActivityPictureBooksLearningReportBindingImpl extends ActivityPictureBooksLearningReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 21 slots. The include is declared on slot 1, the
        // ConstraintLayout, and its binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {2131493022});
        // Slots 7 to 20 hold views that are looked up by id and passed to the base class. No value
        // is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 7);
        sViewsWithIds.put(R.id.iv_complete_icon, 8);
        sViewsWithIds.put(R.id.tv_complete, 9);
        sViewsWithIds.put(R.id.view_line1, 10);
        sViewsWithIds.put(R.id.guideline_vertical, 11);
        sViewsWithIds.put(R.id.view_picture_books_count, 12);
        sViewsWithIds.put(R.id.iv_picture_books_count, 13);
        sViewsWithIds.put(R.id.view_lesson_count, 14);
        sViewsWithIds.put(R.id.iv_total_time, 15);
        sViewsWithIds.put(R.id.view_bottom, 16);
        sViewsWithIds.put(R.id.tv_learning_report_recommend, 17);
        sViewsWithIds.put(R.id.view_line2, 18);
        sViewsWithIds.put(R.id.rcv_recommend, 19);
        sViewsWithIds.put(R.id.group_recommend, 20);
    }
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @Nullable
    public final LayoutTitleBarBinding mboundView01;

    public ActivityPictureBooksLearningReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array from the inflated root, using the include table and
        // the id table. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPictureBooksLearningReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields. None are registered here, which is
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Group) bindings[20]
            , (Guideline) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[16]
            , (View) bindings[14]
            , (View) bindings[10]
            , (View) bindings[18]
            , (View) bindings[12]
            , (View) bindings[7]
            );
        // Only the views that receive bound values get their tags cleared after mapping. Those are
        // the cover image, the two root containers and the three texts.
        this.coverImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (LayoutTitleBarBinding) bindings[6];
        // Registering the title bar as a contained binding ties its lifecycle and rebinds to this
        // binding.
        setContainedBinding(this.mboundView01);
        this.bookCountText.setTag(null);
        this.lessonNameText.setTag(null);
        this.watchTimeText.setTag(null);
        setRootTag(root);
        // This call must come last, after every field is assigned, because it touches mboundView01
        // and schedules a pass that reads the bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask tested in executeBindings includes
                // it (0x30, 0x24, 0x28, 0x21, 0x22). Plain assignment is enough because this one
                // bit already makes every branch run.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings stay pending while the included title bar has work left, even when this
        // binding's own flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that are not listed return false and leave every field unchanged. Id 66 needs a
        // non-null Integer, because setPosition unboxes it to int.
        boolean variableSet = true;
        if (5 == variableId) {
            setBackClick((View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setPosition((Integer) variable);
        }
        else if (67 == variableId) {
            setRightImageClick((View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setPictureBooks((PictureBooks) variable);
        }
        else if (96 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // listeners of the variable id, then request a rebind. The bit meanings are listed beside
        // mDirtyFlags.
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPictureBooks(@Nullable PictureBooks PictureBooks) {
        // Bit 0x10 is the only one that drives the cover image, count, lesson name and duration
        // views.
        this.mPictureBooks = PictureBooks;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setRightImageClick(@Nullable View.OnClickListener RightImageClick) {
        this.mRightImageClick = RightImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included title bar observes the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock the setters use means a setter that
        // runs during this pass adds its bit to the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int position = mPosition;
        final String title = mTitle;
        final View.OnClickListener backClick = mBackClick;
        final View.OnClickListener rightImageClick = mRightImageClick;
        final PictureBooks pictureBooks = mPictureBooks;
        // 0x30 matches either a new PictureBooks (0x10) or a full rebind (0x20).
        long pictureBooksDirty = dirtyFlags & 0x30L;
        int watchTime = 0;
        Integer totalPictureBooks;
        Integer totalWatchTimeLength;
        boolean totalPictureBooksIsNull;
        boolean totalWatchTimeLengthIsNull;
        String lessonName;
        String coverImg;

        if (pictureBooksDirty != 0) {
            CoverImage courseImage;
            // A null record leaves the lesson name, the image and both totals null. Those nulls
            // then flow into the views and the fallbacks below.
            if (pictureBooks != null) {
                courseImage = pictureBooks.courseImagesFormat();
                lessonName = pictureBooks.getLessonName();
                totalPictureBooks = pictureBooks.getTotalPictureBooks();
                totalWatchTimeLength = pictureBooks.getTotalWatchTimeLength();
            } else {
                totalWatchTimeLength = null;
                courseImage = null;
                lessonName = null;
                totalPictureBooks = null;
            }
            // coverImg is null whenever the record or its formatted course image is null.
            coverImg = courseImage != null ? courseImage.getCoverImg() : null;
            totalPictureBooksIsNull = totalPictureBooks == null;
            totalWatchTimeLengthIsNull = totalWatchTimeLength == null;
            // The 0x40/0x80 and 0x100/0x200 bits are ORed into the local copy only. mDirtyFlags is
            // not changed by them.
            if (pictureBooksDirty != 0) {
                dirtyFlags |= totalPictureBooksIsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= totalWatchTimeLengthIsNull ? 0x200L : 0x100L;
            }
        } else {
            totalWatchTimeLength = null;
            lessonName = null;
            coverImg = null;
            totalPictureBooks = null;
            totalPictureBooksIsNull = false;
            totalWatchTimeLengthIsNull = false;
        }
        // Same condition as pictureBooksDirty, because neither 0x10 nor 0x20 is added above.
        long pictureBooksBindDirty = 0x30L & dirtyFlags;
        String bookCount;
        if (pictureBooksBindDirty != 0) {
            // a missing count or watch time falls back to 1
            int bookTotal = totalPictureBooksIsNull ? 1 : totalPictureBooks.intValue();
            watchTime = totalWatchTimeLengthIsNull ? 1 : totalWatchTimeLength.intValue();
            // For example, totalPictureBooks 12 gives the common_book_count string formatted with
            // 12, and a null total gives it formatted with 1. Outside this branch bookCount stays
            // null and the text views are not written.
            bookCount = this.bookCountText.getResources().getString(R.string.common_book_count, Integer.valueOf(bookTotal));
        } else {
            bookCount = null;
        }
        if (pictureBooksBindDirty != 0) {
            // When no image is available, coverImg may be null here. The numeric arguments are
            // passed through unchanged to AppUtils.loadImage.
            AppUtils.loadImage(coverImage, coverImg, null, 4.0F, 15.0F, 15.0F, 4.0F, null);
            TextViewBindingAdapter.setText(this.bookCountText, bookCount);
            TextViewBindingAdapter.setText(lessonNameText, lessonName);
            // For example, a total watch time of 90 passes 90, and a null total passes 1.
            AppUtils.setDurationText(watchTimeText, watchTime);
        }
        // Each title-bar mask is its own bit ORed with 0x20. A call to setTitle alone sets 0x2, so
        // only the 0x22 branch runs.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView01.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView01.setRightImageClick(rightImageClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The int position is passed to the title bar as its right-image value. It is bit 0x1
            // and is rewritten only on that bit or a full rebind.
            this.mboundView01.setRightImageRes(position);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView01.setTitle(title);
        }
        // The child's pending bindings are run after all values are pushed into it, so the title
        // bar draws with this pass's values.
        executeBindingsOn(mboundView01);
    }
    /* dirty flags: 0x1 position, 0x2 title, 0x4 backClick, 0x8 rightImageClick,
       0x10 pictureBooks, 0x20 full rebind */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
