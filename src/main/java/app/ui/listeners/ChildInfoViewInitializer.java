package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.welvenex.growup.ui.activity.ChildInfoActivity;

public final class ChildInfoViewInitializer implements f.d.a.c.a {

    public final ChildInfoActivity activity;

    public ChildInfoViewInitializer(ChildInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        if (view != null) {
            View firstButton = (TextView) view.findViewById(2131296871);
            if (firstButton != null) {
                firstButton.setOnClickListener(new DebouncedClickListener(firstButton, 500L, activity));
            }
        }
        if (view != null) {
            View secondButton = (TextView) view.findViewById(2131296878);
            if (secondButton != null) {
                secondButton.setOnClickListener(new ChildInfoSaveClick(secondButton, 500L, activity));
            }
        }
    }

}
