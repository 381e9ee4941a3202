/*
 * One-argument function that fills an error state for the curriculum screen. It copies the
 * captured response's message into the state, or the generic state-error string when the response
 * has no message. The generic invoke casts its argument to ErrorState and returns Unit.
 */
package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.ScreenTabLabel;
import com.welvenex.growup.ui.activity.CurriculumActivity;

import com.welvenex.growup.widget.statepage.state.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurriculumErrorHandler extends Lambda implements Function1 {

    public final BaseResponse<ScreenTabLabel> $response;

    public final CurriculumActivity this$0;

    public CurriculumErrorHandler(BaseResponse<ScreenTabLabel> baseResponse, CurriculumActivity curriculumActivity) {
        super(1);
        this.$response = baseResponse;
        this.this$0 = curriculumActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an ErrorState fails here with ClassCastException.
        invoke((ErrorState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ErrorState errorSink) {
        // A null state throws before the message is read.
        Intrinsics.checkNotNullParameter(errorSink, "it");
        String message = this.$response.getMessage();
        if (message == null) {
            message = this.this$0.getString(R.string.text_state_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_state_error)");
        }
        errorSink.setMessage(message);
    }
}
