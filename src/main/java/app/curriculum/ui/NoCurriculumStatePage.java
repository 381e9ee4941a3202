/*
 * Supplies the empty-curriculum page for a multi-state container. createView inflates the layout
 * without attaching it. bindView then finds the go-to-learn text view, stores it in tvRetry and
 * attaches a click listener built around this page. The container must call createView before
 * bindView runs on the view it returned.
 */
package app.curriculum.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvenex.growup.widget.statepage.StatePage;
import com.welvenex.growup.R;
import com.welvenex.growup.widget.statepage.MultiStateContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoCurriculumStatePage extends StatePage {
    public TextView tvRetry;
    public Function0<Unit> onRetry;

    @Override // app.client.core.widget.statepage.StatePage
    public View createView(Context context, LayoutInflater inflater, MultiStateContainer container) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        // Passing false for attachToRoot leaves adding the view to the container itself; the
        // container only supplies layout parameters here.
        View inflate = inflater.inflate(R.layout.layout_state_no_curriculum, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layout.layout_state_no_curriculum, container, false)");
        return inflate;
    }

    @Override // app.client.core.widget.statepage.StatePage
    public void bindView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View findViewById = view.findViewById(R.id.tv_go_to_learn);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.tv_go_to_learn)");
        TextView textView = (TextView) findViewById;
        this.tvRetry = textView;
        if (textView != null) {
            // The listener receives the whole page rather than a fixed action, so it holds a
            // reference to this page's fields, including onRetry.
            textView.setOnClickListener(new ActionClickListener(this));
        } else {
            // Reached only when the stored view is null. It throws Kotlin's uninitialized-property
            // exception naming tvRetry, and the throw null after it only marks the branch as never
            // returning.
            Intrinsics.throwUninitializedPropertyAccessException("tvRetry");
            throw null;
        }
    }
}
