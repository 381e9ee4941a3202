/*
 * Handles a date chosen in the add-child time picker by storing it on the activity and showing it
 * in the birthday field.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.databinding.ActivityAddChildBinding;
import com.welvenex.growup.ui.activity.AddChildActivity;

import java.util.Date;

import app.common.AppUtils;

public final class AddChildDateSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {

	public final AddChildActivity activity;

	public AddChildDateSelectListener(AddChildActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSelect(Date date, View view) {
		// Stored as yyyy-MM-dd, for example 2019-03-07, apart from the display text set below,
		// which uses a second pattern.
		activity.birthday = AppUtils.formatDate(date, "yyyy-MM-dd");
		ActivityAddChildBinding binding = activity.binding;
		binding.birthdayText.setText(AppUtils.formatDate(date, "yyyy\u5e74MM\u6708dd\u65e5"));
	}
}
