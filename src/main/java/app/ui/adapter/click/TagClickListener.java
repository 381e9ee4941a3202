/*
 * Handles a click on a tag by making the tag view unclickable, passing the tag's position to the
 * adapter's optional onTagClick callback, and posting a ReenableClickRunnable that restores
 * clickability 500 ms later, then reporting the click to the analytics tracker.
 */
package app.ui.adapter.click;

import android.view.View;

import com.welvenex.growup.ui.adapter.TagAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.functions.Function1;

public final class TagClickListener implements View.OnClickListener {
    public final TagAdapter adapter;
    public final int position;
    public final View view;

    public TagClickListener(View view, long j, TagAdapter tagAdapter, int i) {
        this.view = view;
        this.adapter = tagAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // blocks repeated taps for half a second
        this.view.setClickable(false);
        // onTagClick is read from the adapter at click time, while position is the fixed int
        // captured at construction.
        Function1 onTagClick = this.adapter.onTagClick;
        if (onTagClick != null) {
            onTagClick.invoke(this.position);
        }
        View target = this.view;
        // The re-enable targets the view given at construction, which may differ from the clicked
        // view passed to onClick, and runs on that view's UI thread after the delay.
        target.postDelayed(new ReenableClickRunnable(target), 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
