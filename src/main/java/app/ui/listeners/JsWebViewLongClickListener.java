/*
 * Consumes every long click by returning true, so the view's default long-press handling never
 * runs. A single shared instance is exposed.
 */
package app.ui.listeners;

import android.view.View;

public final class JsWebViewLongClickListener implements View.OnLongClickListener {
    public static final JsWebViewLongClickListener INSTANCE = new JsWebViewLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
