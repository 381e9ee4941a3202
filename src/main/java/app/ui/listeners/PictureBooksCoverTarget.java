/*
 * Glide target with no view of its own. It stores each loaded bitmap on the picture book activity
 * as that activity's share thumbnail.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PictureBooksCoverTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final PictureBooksDetailActivity activity;

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        // The null check throws before the field is written, so this path never assigns null to
        // shareThumbnail.
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        this.activity.shareThumbnail = bitmap;
    }

    public PictureBooksCoverTarget(PictureBooksDetailActivity pictureBooksDetailActivity) {
        this.activity = pictureBooksDetailActivity;
    }
}
