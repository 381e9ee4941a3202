/*
 * Builds the custom layout of a pickerview picker by wiring its cancel and confirm text views to
 * click listeners. Both listeners are built with the value 500 and the activity: cancel gets a
 * DebouncedClickListener, and confirm gets a ChildInfoSaveClick.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.welvenex.growup.ui.activity.ChildInfoActivity;
import com.welvenex.growup.R;

public final class ChildInfoViewInitializer implements com.bigkoo.pickerview.listener.CustomListener {

    public final ChildInfoActivity activity;

    public ChildInfoViewInitializer(ChildInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void customLayout(View view) {
        // Each button is looked up and checked on its own, so a null view or a missing id only
        // leaves that button without a listener.
        if (view != null) {
            View firstButton = (TextView) view.findViewById(R.id.tv_cancel);
            if (firstButton != null) {
                firstButton.setOnClickListener(new DebouncedClickListener(firstButton, 500L, activity));
            }
        }
        if (view != null) {
            View secondButton = (TextView) view.findViewById(R.id.tv_confirm);
            if (secondButton != null) {
                secondButton.setOnClickListener(new ChildInfoSaveClick(secondButton, 500L, activity));
            }
        }
    }

}
