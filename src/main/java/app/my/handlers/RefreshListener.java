/*
 * Pull-to-refresh listener that reloads the curriculum fragment's paging adapter whenever the
 * refresh layout fires.
 */
package app.my.handlers;

import com.welvenex.growup.ui.my.MyCurriculumFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements OnRefreshListener {
    public final MyCurriculumFragment fragment;
    public RefreshListener(MyCurriculumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        MyCurriculumFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The layout argument is only null-checked. All reload work is delegated to the adapter's
        // refresh.
        fragment.getAdapter().refresh();
    }
}
