package app.ui.listeners;

import com.welvenex.growup.ui.activity.PictureBooksActivity;

import f.j.a.b.c.b.f_2;
import f.j.a.b.c.d.e_2;

public final class PictureBooksRefreshListener implements e_2 {
    public final PictureBooksActivity activity;

    @Override
    public final void a(f_2 refreshLayout) {
        int defaultState = PictureBooksActivity.DEFAULT_STATE;
        this.activity.adapter.refresh();
    }

    public PictureBooksRefreshListener(PictureBooksActivity pictureBooksActivity) {
        this.activity = pictureBooksActivity;
    }
}
