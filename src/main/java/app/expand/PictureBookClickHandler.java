/*
 * Wraps an optional picture-book callback as a one-argument Kotlin function so callers can always
 * invoke it. With a null listener the call does nothing and returns Unit.
 */
package app.expand;

import com.welvenex.growup.data.PictureBooks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PictureBookClickHandler extends Lambda<Unit> implements Function1<PictureBooks, Unit> {
    public final Function1<PictureBooks, Unit> onClickListener;

    public PictureBookClickHandler(final Function1<? super PictureBooks, Unit> listener) {
        super(1);
        // The cast drops the wildcard; the listener only ever receives PictureBooks arguments
        // here.
        this.onClickListener = (Function1<PictureBooks, Unit>) listener;
    }

    @Override
    public final Unit invoke(PictureBooks it) {
        Function1<PictureBooks, Unit> listener = onClickListener;
        if (listener != null) {
            listener.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
