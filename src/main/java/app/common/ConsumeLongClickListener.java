/*
 * Long-click listener that returns true, so every long press is consumed and no further long-click
 * handling runs. One shared instance serves all views.
 */
package app.common;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    public static final ConsumeLongClickListener instance = new ConsumeLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
