/*
 * Fills the empty-state page of the curriculum learning screen with the app's empty-content text.
 * The state page calls the untyped invoke, which casts its argument to the empty state and passes
 * it to the typed overload.
 */
package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.ui.activity.CurriculumLearnActivity;

import com.welvenex.growup.widget.statepage.state.EmptyState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 空数据处理
 */
public final class CurriculumLearnEmptyCallback extends Lambda implements Function1 {
    public final CurriculumLearnActivity activity;


    public CurriculumLearnEmptyCallback(CurriculumLearnActivity activity) {
        // Arity one tells the Kotlin runtime that this function takes a single argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((EmptyState) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(EmptyState it) {
        String string = this.activity.getString(R.string.text_state_empty_content);
        it.setMessage(string);
    }
}
