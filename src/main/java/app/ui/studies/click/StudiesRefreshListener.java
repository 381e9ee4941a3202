/*
 * Pull-to-refresh listener for the studies page. Each refresh gesture starts a reload by calling
 * StudiesFragment.onRetry.
 */
package app.ui.studies.click;

import com.welvenex.growup.ui.studies.StudiesFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class StudiesRefreshListener implements OnRefreshListener {
    public final StudiesFragment fragment;

    public StudiesRefreshListener(StudiesFragment studiesFragment) {
        this.fragment = studiesFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        StudiesFragment studiesFragment = this.fragment;
        int i = StudiesFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(studiesFragment, "this$0");
        // Both the fragment and the refresh layout must be non-null; either being null throws
        // before onRetry is called. Finishing the refresh is not done here but by
        // StudiesLoadingObserver or StudiesErrorObserver.
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        studiesFragment.onRetry();
    }
}
