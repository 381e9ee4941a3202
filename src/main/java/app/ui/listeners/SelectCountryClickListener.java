/*
 * Opens the country picker from the login screen. It passes the activity's full country list and
 * its current selection as intent extras, then tracks the click.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.SelectCountryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 选择国家点击监听
 */
public final class SelectCountryClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public SelectCountryClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<CountryCode> countryCodes = activity.countryList;
        CountryCode currentCountryCode = activity.country;
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        // The ArrayList goes through the Serializable putExtra overload.
        intent.putExtra("intent_country_code", countryCodes);
        // The current country is sent only when it is Parcelable. A null or non-Parcelable value
        // arrives as a null extra.
        intent.putExtra("intent_current_select", !(currentCountryCode instanceof Parcelable) ? null : (Parcelable) currentCountryCode);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
