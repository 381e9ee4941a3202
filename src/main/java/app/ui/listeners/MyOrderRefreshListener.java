package app.ui.listeners;

import com.welvenex.growup.ui.activity.MyOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrderRefreshListener implements f.j.a.b.c.d.e_2 {
    public final MyOrderActivity activity;

    public MyOrderRefreshListener(MyOrderActivity myOrderActivity) {
        this.activity = myOrderActivity;
    }

    @Override
    public final void a(f.j.a.b.c.b.f_2 refreshLayout) {
        MyOrderActivity myOrderActivity = this.activity;
        Intrinsics.e(myOrderActivity, "this$0");
        Intrinsics.e(refreshLayout, "it");
        myOrderActivity.getAdapter().refresh();
    }
}
