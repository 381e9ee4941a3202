/*
 * Ends the pull-to-refresh animation on the expand fragment's SmartRefreshLayout whenever home
 * data arrives, whatever its content, including null.
 */
package app.expand;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.db.ExpandHomeData;
import com.welvenex.growup.databinding.FragmentExpandBinding;
import com.welvenex.growup.ui.expand.ExpandFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExpandFinishLoadObserver implements Observer<ExpandHomeData> {
    public final ExpandFragment fragment;

    public ExpandFinishLoadObserver(final ExpandFragment item) {
        this.fragment = item;
    }

    @Override
    public final void onChanged(ExpandHomeData expandHomeData) {
        FragmentExpandBinding binding = this.fragment.binding;
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // Only a refresh in progress is finished, so updates that did not come from a pull leave
        // the layout untouched.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }
}
