/*
 * Takes a bitmap loaded by Glide and stores it in the curriculum introduction activity's
 * shareThumbnail. Clearing the load does nothing, so the last stored bitmap stays in place.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;

public final class CurriculumBitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

  public final CurriculumIntroduceActivity activity;

  public CurriculumBitmapTarget(CurriculumIntroduceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(Bitmap o, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
    activity.shareThumbnail = (Bitmap) o;
  }

  @Override
  public void onLoadCleared(Drawable drawable) {

  }
}
