/*
 * Sets the error-state page message on the curriculum learning screen. It prefers the message
 * carried by the captured server response and falls back to the app's generic error text. The
 * untyped invoke casts its argument and forwards it to the typed one.
 */
package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumLearnActivity;

import com.welvenex.growup.widget.statepage.state.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 错误界面
 */
public final class CurriculumLearnErrorCallback extends Lambda implements Function1 {
    public final BaseResponse<Curriculum> response;
    public final CurriculumLearnActivity activity;


    public CurriculumLearnErrorCallback(BaseResponse<Curriculum> response, CurriculumLearnActivity activity) {
        super(1);
        this.response = response;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ErrorState) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ErrorState it) {
        String msg = response.getMessage();
        // Only a null message falls back to the string resource; an empty but non-null message is
        // shown as it is.
        if (msg == null)
            msg = activity.getString(R.string.text_state_error);
        it.setMessage(msg);
    }
}
