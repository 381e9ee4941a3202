/*
 * Handles a load failure reported as a Throwable by switching the fragment to an error or
 * no-network page and stopping any running pull-to-refresh animation. The Throwable itself is not
 * inspected.
 */
package app.expand;

import androidx.lifecycle.Observer;

import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.databinding.FragmentExpandBinding;
import com.welvenex.growup.ui.expand.ExpandFragment;

import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import com.welvenex.growup.widget.statepage.state.NoNetworkState;

public final class ExpandLoadingObserver implements Observer<Throwable> {
    public final ExpandFragment fragment;

    public ExpandLoadingObserver(final ExpandFragment item) {
        this.fragment = item;
    }

    @Override
    public final void onChanged(Throwable s) {
        if (NetworkManager.connected) {
            fragment.getStatePager().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
        } else if (fragment.getExpandData().size() <= 3) {
            fragment.getStatePager().show(NoNetworkState.class, true, AutoStateInitializer.INSTANCE);
        }
        FragmentExpandBinding binding = fragment.binding;
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }
}
