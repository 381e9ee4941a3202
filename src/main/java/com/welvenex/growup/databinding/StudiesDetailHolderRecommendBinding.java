/*
 * Declares the typed view holder for the studies_detail_holder_recommend layout: a cover image, a
 * content text and a VideoView from the doikki player library. It binds them to a StudiesImages
 * value and a hasVideo flag. Both setters are abstract; the implementing class fills the text and
 * shows either the video or the cover.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;
import com.welvenex.growup.data.StudiesImages;

public abstract class StudiesDetailHolderRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final VideoView videoView;

    /**
     * May be null. The implementing class then clears contentText and passes no image url to the
     * cover loader.
     */
    @Bindable
    public StudiesImages mCampImages;
    /** True shows the video, false the first image. */
    @Bindable
    public boolean mHasVideo;

    /**
     * The views arrive as text, image, video, matching the bindings array indices 3, 2 and 1 used
     * by the implementing class.
     */
    public StudiesDetailHolderRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , ImageView coverImage
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.coverImage = coverImage;
        this.videoView = videoView;
    }

    public abstract void setCampImages(@Nullable StudiesImages campImages);

    public abstract void setHasVideo(boolean hasVideo);

    @NonNull
    public static StudiesDetailHolderRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (StudiesDetailHolderRecommendBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.studies_detail_holder_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
