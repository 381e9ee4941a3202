/*
 * Opens the password login screen from the login activity. It passes along the country list and
 * the current country selection, both read from the activity at click time, marks the login as not
 * a re-login, and then tracks the click.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.LoginFromPasswordActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 跳转密码登录点击事件监听
 */
public final class LoginPasswordSwitchListener implements View.OnClickListener{
    public final LoginActivity activity;

    public LoginPasswordSwitchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        ArrayList<CountryCode> countryCodes = activity.countryList;
        CountryCode currentCountryCode = activity.country;
        Boolean isReLogin = Boolean.FALSE;
        Intent intent = new Intent(activity, LoginFromPasswordActivity.class);
        intent.putExtra("intent_country_code", countryCodes);
        // The selection is sent only if it is Parcelable; otherwise a null extra is put, so the
        // receiving screen must handle a missing selection.
        intent.putExtra("intent_current_select",
                !(currentCountryCode instanceof Parcelable) ? null : (Parcelable) currentCountryCode);
        intent.putExtra("intent_is_re_login", isReLogin);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
