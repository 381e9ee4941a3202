/*
 * Reloads the curriculum screen's adapter whenever the user pulls down the refresh layout, by
 * forwarding the callback to the activity it was given.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.CurriculumActivity;

/**
 * 刷新监听
 */
public final class CurriculumRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final CurriculumActivity activity;

    public CurriculumRefreshListener(CurriculumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        CurriculumActivity activity = this.activity;
        // No null check is made here, so the activity's adapter must be set before any
        // pull-to-refresh happens.
        activity.adapter.refresh();
    }
}
