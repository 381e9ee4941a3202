/*
 * Observer that ends a running pull-to-refresh on the studies page whenever a StudiesHomeData
 * value is emitted, including null. It does not touch the list or the page state;
 * StudiesHomeDataListObserver handles those.
 */
package app.ui.studies.click;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.db.StudiesHomeData;
import com.welvenex.growup.databinding.FragmentStudiesBinding;
import com.welvenex.growup.ui.studies.StudiesFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class StudiesLoadingObserver implements Observer {
    public final StudiesFragment fragment;

    public StudiesLoadingObserver(StudiesFragment studiesFragment) {
        this.fragment = studiesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StudiesFragment studiesFragment = this.fragment;
        StudiesHomeData studiesHomeData = (StudiesHomeData) obj;
        int i = StudiesFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(studiesFragment, "this$0");
        // binding must be set before any emission; otherwise UninitializedPropertyAccessException
        // is thrown and the refresh is left running.
        FragmentStudiesBinding fragmentStudiesBinding = studiesFragment.binding;
        if (fragmentStudiesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SmartRefreshLayout smartRefreshLayout = fragmentStudiesBinding.refreshLayout;
        // finishRefresh runs only while a refresh is in progress, so emissions from loads not
        // started by a pull leave the layout as it is.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }
}
