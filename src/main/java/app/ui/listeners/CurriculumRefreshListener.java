package app.ui.listeners;

import com.welvenex.growup.ui.activity.CurriculumActivity;

/**
 * 刷新监听
 */
public final class CurriculumRefreshListener implements f.j.a.b.c.d.e_2 {
    public final CurriculumActivity activity;

    public CurriculumRefreshListener(CurriculumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(f.j.a.b.c.b.f_2 it) {
        CurriculumActivity activity = this.activity;
        activity.curriculumAdapter.refresh();
    }
}
