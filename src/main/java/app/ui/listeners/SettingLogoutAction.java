/*
 * A no-argument function object that logs the user out from the settings screen: it clears the
 * session's login state, then opens the login screen as a first entry with no URL and closes the
 * settings screen.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.SettingActivity;

import app.core.AppSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingLogoutAction extends Lambda<Unit> implements Function0<Unit> {

	public final SettingActivity activity;

	public SettingLogoutAction(SettingActivity activity) {
		// The zero passed to Lambda is its arity, which matches Function0's argument-free invoke.
		super(0);
		this.activity = activity;
	}

	@Override
	public Unit invoke() {
		logout();
		return Unit.INSTANCE;
	}

	public final void logout() {
		AppSession.INSTANCE.clearLoginState();
		Context context = activity;
		Intent intent = new Intent(activity, LoginActivity.class);
		// FLAG_ACTIVITY_NEW_TASK
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("intent_is_first_enter", true);
		intent.putExtra("intent_url", (String) null);
		context.startActivity(intent);
		activity.finish();
	}
}
