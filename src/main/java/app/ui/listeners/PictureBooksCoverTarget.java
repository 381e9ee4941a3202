package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PictureBooksCoverTarget extends f.e.a.q.j.c_2 {
    public final PictureBooksDetailActivity activity;

    @Override
    public void h(Drawable drawable) {
    }

    @Override
    public void b(Object obj, f.e.a.q.k.d_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        this.activity.shareThumbnail = bitmap;
    }

    public PictureBooksCoverTarget(PictureBooksDetailActivity pictureBooksDetailActivity) {
        this.activity = pictureBooksDetailActivity;
    }
}
