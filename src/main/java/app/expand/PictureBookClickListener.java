/*
 * Handles clicks on one picture book in the expand screen's book row. It hands the bound book to
 * the adapter's onBookClick callback, if set, then makes the view unclickable for 500 ms before
 * restoring it.
 */
package app.expand;

import android.view.View;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.ui.expand.ExpandPictureBooksViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PictureBookClickListener implements View.OnClickListener {
    public final View view;
    public final ExpandPictureBooksViewHolder.PictureBooksAdapter adapter;
    public final PictureBooks books;

    public PictureBookClickListener(final View view, final long clickDelay, final ExpandPictureBooksViewHolder.PictureBooksAdapter adapter, final PictureBooks books) {
        this.view = view;
        this.adapter = adapter;
        this.books = books;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View it) {
        // Block repeated clicks until the view is re-enabled
        view.setClickable(false);
        // The callback is read from the adapter at click time, so one assigned after this listener
        // was created is still used.
        Function1<PictureBooks, Unit> onItemClick = adapter.onBookClick;
        if (onItemClick != null) {
            onItemClick.invoke(books);
        }
        // The restore is queued on the view itself and runs after 500 ms, while the analytics call
        // below runs at once.
        view.postDelayed(new ClickableRestorer(view), 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    /**
     * A Runnable that turns clickability back on. It keeps its own view reference, so the delayed
     * task needs nothing else from the listener.
     */
    public static final class ClickableRestorer implements Runnable {
        public final View view;

        public ClickableRestorer(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
