/*
 * A pull-to-refresh listener for the expand screen that reloads by calling the fragment's onRetry.
 * The observers in this package finish the animation once data or an error arrives.
 */
package app.expand;

import com.welvenex.growup.ui.expand.ExpandFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ExpandRefreshListener implements OnRefreshListener {
    public final ExpandFragment fragment;

   public ExpandRefreshListener(final ExpandFragment tag) {
       this.fragment = tag;
   }

    @Override
    public final void onRefresh(RefreshLayout it) {
        fragment.onRetry();
    }
}
