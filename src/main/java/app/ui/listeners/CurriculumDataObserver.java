/*
 * Reacts to the curriculum filter-label response. On success it shows the content state and
 * appends the age and course-style label lists to the activity's lists. On a user-facing error it
 * shows a toast and then the error state, with a handler built from the response. Any other
 * failure shows the error state with a plain callback.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.ScreenTabLabel;
import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.ui.activity.CurriculumActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ContentState;
import com.welvenex.growup.widget.statepage.state.ErrorState;

public final class CurriculumDataObserver implements Observer {

	public final CurriculumActivity activity;

	public CurriculumDataObserver(CurriculumActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object o) {
		BaseResponse response = (BaseResponse) o;
		if (response.isSuccess()) {
			activity.getStateContainer().show(ContentState.class, true, AutoStateInitializer.INSTANCE);
			// Labels are appended, not replaced, so each successful emission adds to whatever the
			// lists already hold.
			List ageLabels = activity.ageLabels;
			ScreenTabLabel data = (ScreenTabLabel) response.getData();
			List<TabLabel> typeList = null;
			List<TabLabel> ageList;
			if (data == null) {
				ageList = null;
			} else {
				ageList = data.getCurriculumAgeScreen();
			}
			// A null data object or a null list adds an empty list, so addAll never receives null.
			ageLabels.addAll(ageList == null ? new ArrayList() : ageList);
			List typeLabels = activity.typeLabels;
			ScreenTabLabel typeData = (ScreenTabLabel) response.getData();
			if (typeData != null) {
				typeList = typeData.getChildCurriculumStyleScreen();
			}
			typeLabels.addAll(typeList == null ? new ArrayList() : typeList);
		} else if (response.isUserTip()) {
			String message = response.getMessage();
			// A null server message falls back to the fetch-failure string resource.
			if (message == null) {
				message = activity.getString(R.string.text_fetch_failure);
			}
			ToastUtils.showToast(message);
			activity.getStateContainer().show(ErrorState.class, true, new CurriculumErrorHandler(response, activity));
		} else {
			activity.getStateContainer().show(ErrorState.class, true, new CurriculumStateErrorCallback(activity));
		}
	}
}
