/*
 * Kotlin function object of one argument that fills an ErrorState with the message of a failed
 * curriculum response. The generic invoke casts its argument and returns Unit, as Kotlin callers
 * expect. The typed invoke falls back to the stock state-error string when the response has no
 * message.
 */
package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumDetailActivity;

import com.welvenex.growup.widget.statepage.state.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorTipAction extends Lambda implements Function1 {
    public final BaseResponse<Curriculum> response;
    public final CurriculumDetailActivity activity;

    public ErrorTipAction(BaseResponse<Curriculum> response, CurriculumDetailActivity activity) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.response = response;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ErrorState) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ErrorState errorSink) {
        String message = response.getMessage();
        if (message == null) {
            message = activity.getString(R.string.text_state_error);
        }
        errorSink.setMessage(message);
    }
}
