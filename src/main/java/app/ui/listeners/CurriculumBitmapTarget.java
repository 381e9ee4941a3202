package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;

public final class CurriculumBitmapTarget extends f.e.a.q.j.c_2 {

  public final CurriculumIntroduceActivity activity;

  public CurriculumBitmapTarget(CurriculumIntroduceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(Object o, f.e.a.q.k.d_2 transition) {
    activity.shareThumbnail = (Bitmap) o;
  }

  @Override
  public void h(Drawable drawable) {

  }
}
