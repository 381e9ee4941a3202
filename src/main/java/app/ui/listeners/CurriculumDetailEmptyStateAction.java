/*
 * Sets the curriculum detail page's empty state message to the empty-content string resource. As a
 * one-argument Kotlin lambda it is passed where a function receiving the EmptyState is expected.
 */
package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.ui.activity.CurriculumDetailActivity;

import com.welvenex.growup.widget.statepage.state.EmptyState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurriculumDetailEmptyStateAction extends Lambda<Unit> implements Function1<EmptyState, Unit> {

	public final CurriculumDetailActivity activity;

	public CurriculumDetailEmptyStateAction(CurriculumDetailActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Unit invoke(EmptyState state) {
		showEmptyContent(state);
		return Unit.INSTANCE;
	}

	public final void showEmptyContent(EmptyState state) {
		String string = activity.getString(R.string.text_state_empty_content);
		state.setMessage(string);
	}
}
