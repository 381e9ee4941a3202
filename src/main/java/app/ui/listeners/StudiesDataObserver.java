/*
 * Observes responses for StudiesActivity and routes each one three ways. A response flagged as a
 * user tip shows its message as a toast, and a success switches the page to its content state and
 * replaces the activity's studies list. Anything else is only logged. A missing message falls back
 * to the fetch-failure string resource. The list replacement, adapter refresh and refresh
 * completion happen only when a success carries non-null data.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.databinding.ActivityRecyclerViewBinding;
import com.welvenex.growup.ui.activity.StudiesActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ContentState;
import app.log.Logger;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudiesDataObserver implements Observer {
    public final StudiesActivity activity;

    public StudiesDataObserver(StudiesActivity studiesActivity) {
        this.activity = studiesActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        StudiesActivity studiesActivity = this.activity;
        // The value is cast without a check, so a value of another type throws ClassCastException,
        // and a null value fails at the isUserTip call.
        BaseResponse baseResponse = (BaseResponse) obj;
        int i = StudiesActivity.defaultCode;
        Intrinsics.checkNotNullParameter(studiesActivity, "this$0");
        // The tip check comes first, so a response that reports both a tip and success only shows
        // the toast and never touches the list.
        if (baseResponse.isUserTip()) {
            String message = baseResponse.getMessage();
            if (message == null) {
                message = studiesActivity.getString(R.string.text_fetch_failure);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_fetch_failure)");
            }
            ToastUtils.showToast(message);
        } else if (baseResponse.isSuccess()) {
            // The content state is shown before the data is checked, so a success with null data
            // still shows content, with the old list left in place.
            studiesActivity.getMultiStateContainer().show(ContentState.class, true, AutoStateInitializer.INSTANCE);
            List list = (List) baseResponse.getData();
            if (list != null) {
                // The list is cleared and refilled in place, so any holder of this list reference
                // sees the new items; notifyDataSetChanged then rebinds every row.
                studiesActivity.studiesList.clear();
                studiesActivity.studiesList.addAll(list);
                ActivityRecyclerViewBinding activityRecyclerViewBinding = studiesActivity.binding;
                if (activityRecyclerViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = activityRecyclerViewBinding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ActivityRecyclerViewBinding activityRecyclerViewBinding2 = studiesActivity.binding;
                if (activityRecyclerViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SmartRefreshLayout smartRefreshLayout = activityRecyclerViewBinding2.refreshLayout;
                // finishRefresh is called only while a pull refresh is running, so loads not
                // started by a pull leave the layout untouched.
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
            }
        } else {
            String message2 = baseResponse.getMessage();
            if (message2 == null) {
                message2 = studiesActivity.getString(R.string.text_fetch_failure);
                Intrinsics.checkNotNullExpressionValue(message2, "getString(R.string.text_fetch_failure)");
            }
            // Other failures only produce a log entry, with no toast, state change, list update or
            // refresh completion.
            Logger.error(message2);
        }
    }
}
