/*
 * Connects pull-to-refresh on the order list screen to its adapter. Each refresh gesture calls
 * refresh on the activity's adapter, and the refresh layout passed in is only null-checked.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.MyOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrderRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final MyOrderActivity activity;

    public MyOrderRefreshListener(MyOrderActivity myOrderActivity) {
        this.activity = myOrderActivity;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        MyOrderActivity myOrderActivity = this.activity;
        Intrinsics.checkNotNullParameter(myOrderActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        myOrderActivity.getAdapter().refresh();
    }
}
