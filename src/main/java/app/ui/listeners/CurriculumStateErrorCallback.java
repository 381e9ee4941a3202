/*
 * Sets the error page on the curriculum screen to the app's generic error text and does not read
 * any server message. The untyped invoke casts its argument to the error state, delegates to the
 * typed overload, and returns Unit as Kotlin function types require.
 */
package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.ui.activity.CurriculumActivity;

import com.welvenex.growup.widget.statepage.state.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 错误界面
 */
public final class CurriculumStateErrorCallback extends Lambda implements Function1 {
    public final CurriculumActivity activity;

    public CurriculumStateErrorCallback(CurriculumActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ErrorState) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ErrorState it) {
        String string = this.activity.getString(R.string.text_state_error);
        it.setMessage(string);
    }
}
