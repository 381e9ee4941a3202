/*
 * Implements the recommend holder binding. The constructor finds the root, video, cover and text
 * views in one pass and schedules a full bind. setCampImages and setHasVideo store their value,
 * set bit 0x1 or 0x2, and ask for a rebind. executeBindings takes the bits under the lock. For a
 * changed StudiesImages, it loads the first image into the cover and the text into contentText.
 * For a changed flag, it switches which of video and cover is visible. Bit 0x4, set by
 * invalidateAll, runs both parts.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class StudiesDetailHolderRecommendBindingImpl extends StudiesDetailHolderRecommendBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        // Video, cover and text take indices 1 to 3 and the root takes 0, so mapBindings gets 4
        // slots.
        sViewsWithIds.put(R.id.content_text, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public StudiesDetailHolderRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudiesDetailHolderRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which both executeBindings masks, 0x5 and 0x6,
                // contain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 89 match those the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (8 == variableId) {
            setCampImages((com.welvenex.growup.data.StudiesImages) variable);
        }
        else if (89 == variableId) {
            // The variable must be a non-null Boolean, because the cast and unboxing into
            // setHasVideo throw otherwise.
            setHasVideo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampImages(@Nullable com.welvenex.growup.data.StudiesImages CampImages) {
        this.mCampImages = CampImages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHasVideo(boolean HasVideo) {
        this.mHasVideo = HasVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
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
            // Zeroing the flags under the lock means a setter called during this pass sets a fresh
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.welvenex.growup.data.StudiesImages campImages = mCampImages;
        boolean hasVideo = mHasVideo;
        java.util.List<java.lang.String> campImagesImgs = null;
        java.lang.String campImagesText = null;
        java.lang.String campImagesFirstImage = null;
        int videoViewVisibility = 0;
        int coverImageVisibility = 0;

        // 0x5 covers campImages (0x1) and invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null StudiesImages leaves both imgs and text null. The loader then gets a null
                // url and contentText is cleared.
                if (campImages != null) {
                    // read campImages.imgs
                    campImagesImgs = campImages.getImgs();
                    // read campImages.text
                    campImagesText = campImages.getText();
                }
                // Only the first url is used; a null or empty list gives null. For example, imgs
                // [a, b] passes a to the loader, while [] passes null.
                if (campImagesImgs != null && !campImagesImgs.isEmpty()) {
                    // read campImages.imgs[0]
                    campImagesFirstImage = campImagesImgs.get(0);
                }
        }
        // 0x6 covers hasVideo (0x2) and invalidateAll (0x4). true makes the video VISIBLE and the
        // cover GONE, and false does the reverse, so exactly one of the two shows. After
        // construction hasVideo is false, so the cover shows and the video is gone.
        if ((dirtyFlags & 0x6L) != 0) {
                // read hasVideo ? View.VISIBLE : View.GONE
                videoViewVisibility = ((hasVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasVideo ? View.GONE : View.VISIBLE
                coverImageVisibility = ((hasVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the view and the url are supplied; every other loader argument is null.
            app.common.AppUtils.loadImage(this.coverImage, campImagesFirstImage, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, campImagesText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // contentText keeps its visibility whatever hasVideo is; only the video and cover
            // switch.
            this.videoView.setVisibility(videoViewVisibility);
            this.coverImage.setVisibility(coverImageVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campImages
        flag 1 (0x2L): hasVideo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
