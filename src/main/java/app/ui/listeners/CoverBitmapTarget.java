package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.welvenex.growup.ui.activity.CurriculumDetailActivity;

@SuppressWarnings("all")
public final class CoverBitmapTarget extends f.e.a.q.j.c_2 {
    public final CurriculumDetailActivity activity;

    public CoverBitmapTarget(CurriculumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object resource, f.e.a.q.k.d_2 transition) {
        activity.cachedThumb = (Bitmap) resource;
    }

    @Override
    public void h(Drawable placeholder) {

    }
}
