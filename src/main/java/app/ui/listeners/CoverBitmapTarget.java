/*
 * Glide target that stores a loaded cover bitmap in the curriculum detail activity's cachedThumb
 * field. Clearing the request does nothing, so the last stored bitmap stays in that field.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.welvenex.growup.ui.activity.CurriculumDetailActivity;

@SuppressWarnings("all")
public final class CoverBitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final CurriculumDetailActivity activity;

    public CoverBitmapTarget(CurriculumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        activity.cachedThumb = (Bitmap) resource;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
