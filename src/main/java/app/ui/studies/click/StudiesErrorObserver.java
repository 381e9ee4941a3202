/*
 * Lifecycle observer for load errors on the studies page. It chooses which error state, if any, to
 * show based on connectivity and how much content is already listed. It then stops a
 * pull-to-refresh that is still running. The thrown error value itself does not affect which
 * branch is taken.
 */
package app.ui.studies.click;

import androidx.lifecycle.Observer;

import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import com.welvenex.growup.widget.statepage.state.ErrorState;

import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.databinding.FragmentStudiesBinding;
import com.welvenex.growup.ui.studies.StudiesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StudiesErrorObserver implements Observer {
    public final StudiesFragment fragment;

    public StudiesErrorObserver(StudiesFragment studiesFragment) {
        this.fragment = studiesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StudiesFragment studiesFragment = this.fragment;
        Throwable th = (Throwable) obj;
        int i = StudiesFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(studiesFragment, "this$0");
        NetworkManager networkManager = NetworkManager.INSTANCE;
        // When connected, ErrorState is always shown. When offline, ErrorPageState replaces the
        // page only if the list holds 3 or fewer entries; otherwise the existing content stays
        // visible.
        if (NetworkManager.connected) {
            studiesFragment.getStatePager().show(ErrorState.class, true, AutoStateInitializer.INSTANCE);
        } else if (studiesFragment.getDataList().size() <= 3) {
            studiesFragment.getStatePager().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
        }
        FragmentStudiesBinding fragmentStudiesBinding = studiesFragment.binding;
        // binding is a late-initialised field; reading it before it is set throws
        // UninitializedPropertyAccessException.
        if (fragmentStudiesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (fragmentStudiesBinding.refreshLayout.isRefreshing()) {
            FragmentStudiesBinding fragmentStudiesBinding2 = studiesFragment.binding;
            if (fragmentStudiesBinding2 != null) {
                fragmentStudiesBinding2.refreshLayout.finishRefresh();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
