/*
 * Wires up the cancel and confirm buttons when the picker inflates its custom layout. Each button
 * gets a click listener bound to the add-child activity with a 500 ms interval.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.welvenex.growup.R;
import com.welvenex.growup.ui.activity.AddChildActivity;

public final class AddChildViewInitializer implements com.bigkoo.pickerview.listener.CustomListener {

	public final AddChildActivity activity;

	public AddChildViewInitializer(AddChildActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void customLayout(View view) {
		// A null view or a missing button id leaves that button without a listener instead of
		// throwing.
		if (view != null) {
			View firstButton = (TextView) view.findViewById(R.id.tv_cancel);
			if (firstButton != null) {
				firstButton.setOnClickListener(new DebounceClickListener(firstButton, 500L, activity));
			}
		}
		if (view != null) {
			View secondButton = (TextView) view.findViewById(R.id.tv_confirm);
			if (secondButton != null) {
				secondButton.setOnClickListener(new AddChildClickListener2(secondButton, 500L, activity));
			}
		}
	}
}
