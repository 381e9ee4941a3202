/*
 * Fills an error state for the picture books screen with the message from a server response. When
 * the response carries no message, it falls back to the app's generic error text. The boxed invoke
 * casts its argument to ErrorState, delegates to the typed one and returns Unit.
 */
package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.ScreenTabLabel;
import com.welvenex.growup.ui.activity.PictureBooksActivity;

import com.welvenex.growup.widget.statepage.state.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PictureBooksErrorHandler extends Lambda implements Function1 {
    public final BaseResponse<ScreenTabLabel> response;
    public final PictureBooksActivity activity;

    public PictureBooksErrorHandler(BaseResponse<ScreenTabLabel> baseResponse, PictureBooksActivity pictureBooksActivity) {
        super(1);
        this.response = baseResponse;
        this.activity = pictureBooksActivity;
    }

    @Override
    public Object invoke(Object errorSink) {
        invoke((ErrorState) errorSink);
        return Unit.INSTANCE;
    }

    public final void invoke(ErrorState errorSink) {
        Intrinsics.checkNotNullParameter(errorSink, "it");
        // Only a null message triggers the fallback; an empty message is set as it is.
        String message = this.response.getMessage();
        if (message == null) {
            message = this.activity.getString(R.string.text_state_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_state_error)");
        }
        errorSink.setMessage(message);
    }
}
