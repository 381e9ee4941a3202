/*
 * Acts as a one-argument Kotlin function that fills an error page state with the message from a
 * failed curriculum response. The generic invoke casts its argument to ErrorState, passes it to
 * the typed invoke and returns Unit. The typed invoke uses the response message, or the
 * text_state_error string when that message is null.
 */
package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;

import com.welvenex.growup.widget.statepage.state.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurriculumIntroduceErrorHandler extends Lambda implements Function1 {
    public final BaseResponse<Curriculum> response;
    public final CurriculumIntroduceActivity activity;

    @Override
    public Object invoke(Object o) {
        invoke((ErrorState) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ErrorState errorSink) {
        String string = this.response.getMessage();
        if(string == null ) string = this.activity.getString(R.string.text_state_error);
        errorSink.setMessage(string);
    }

    public CurriculumIntroduceErrorHandler(BaseResponse<Curriculum> baseResponse, CurriculumIntroduceActivity curriculumIntroduceActivity) {
        // Arity 1 for the Lambda base, matching Function1.
        super(1);
        this.response = baseResponse;
        this.activity = curriculumIntroduceActivity;
    }
}
