/*
 * Sets the generic error text of the picture books screen on an error state, with no response
 * involved. The boxed invoke casts its argument to ErrorState and delegates to the typed method.
 */
package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.ui.activity.PictureBooksActivity;

import com.welvenex.growup.widget.statepage.state.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PictureBooksToastHandler extends Lambda implements Function1 {
    public final PictureBooksActivity activity;

    public PictureBooksToastHandler(PictureBooksActivity pictureBooksActivity) {
        super(1);
        this.activity = pictureBooksActivity;
    }

    @Override
    public Object invoke(Object errorSink) {
        // An argument that is not an ErrorState fails with ClassCastException before any text is
        // set.
        invoke((ErrorState) errorSink);
        return Unit.INSTANCE;
    }

    public final void invoke(ErrorState errorSink) {
        Intrinsics.checkNotNullParameter(errorSink, "it");
        String string = this.activity.getString(R.string.text_state_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_state_error)");
        errorSink.setMessage(string);
    }
}
