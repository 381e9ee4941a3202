/*
 * Click handler for one picture-book list row. On each click it reads the PictureBooks item
 * currently set on the row's binding, passes it to the supplied callback, and then reports the
 * click to analytics.
 */
package app.ui.picturebook.click;

import android.view.View;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.databinding.ItemPictureBooksBinding;
import com.welvenex.growup.ui.picturebook.PictureBooksAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PictureBooksClickListener implements View.OnClickListener {
    public final ItemPictureBooksBinding binding;
    /**
     * May be null, in which case clicks are only tracked.
     */
    public final Function1 onItemClick;

    public PictureBooksClickListener(ItemPictureBooksBinding itemPictureBooksBinding, Function1 function1) {
        this.binding = itemPictureBooksBinding;
        this.onItemClick = function1;
    }

    @Override
    public final void onClick(View view) {
        ItemPictureBooksBinding binding = this.binding;
        Function1 onItemClick = this.onItemClick;
        int i = PictureBooksAdapter.PictureBooksViewHolder.DEFAULT_VALUE;
        // A null binding throws NullPointerException here, before anything is delivered or
        // tracked.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The item is read when the click happens, not when the listener is built, so a recycled
        // row delivers whatever item was bound to it last.
        PictureBooks item = binding.pictureBooks;
        // A null item or null callback skips delivery, but the click is still tracked below.
        if (item != null && onItemClick != null) {
            onItemClick.invoke(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
