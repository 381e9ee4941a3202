/*
 * Handles pull-to-refresh on the picture book list. Each refresh gesture from the layout calls
 * refresh() on the activity's adapter, and nothing else happens here.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.PictureBooksActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PictureBooksRefreshListener implements OnRefreshListener {
    public final PictureBooksActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        int defaultState = PictureBooksActivity.DEFAULT_STATE;
        this.activity.adapter.refresh();
    }

    public PictureBooksRefreshListener(PictureBooksActivity pictureBooksActivity) {
        this.activity = pictureBooksActivity;
    }
}
