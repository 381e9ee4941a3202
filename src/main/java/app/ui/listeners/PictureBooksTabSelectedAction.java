/*
 * Marks the given view selected when the binding's age label has a non-blank attribute value id.
 * It clears the selection when the label or id is null or blank. As a no-argument Kotlin lambda it
 * can run as a callback.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.databinding.ActivityPictureBooksBinding;

import app.common.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PictureBooksTabSelectedAction extends Lambda<Unit> implements Function0<Unit> {

	public final View view;
	public final ActivityPictureBooksBinding binding;

	public PictureBooksTabSelectedAction(View view, ActivityPictureBooksBinding binding) {
		super(0);
		this.view = view;
		this.binding = binding;
	}

	@Override
	public Unit invoke() {
		updateSelection();
		return Unit.INSTANCE;
	}

	public final void updateSelection() {
		TabLabel ageLabel = binding.getAgeLabel();
		view.setSelected(AppUtilsKt.isNotNullOrBlank(ageLabel == null ? null : ageLabel.getAttrValueId()));
	}
}
