/*
 * Opens the country picker from the forgot-password screen. It hands SelectCountryActivity the
 * activity's list of country codes and the currently bound country as intent extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.databinding.ActivityForgetPasswordBinding;
import com.welvenex.growup.ui.activity.ForgetPasswordActivity;
import com.welvenex.growup.ui.activity.SelectCountryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class ForgetPasswordCountryClickListener implements View.OnClickListener {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordCountryClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<CountryCode> countryCodes = activity.countryCodes;
        ActivityForgetPasswordBinding binding = activity.binding;
        CountryCode current = binding.getCountry();
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        // ArrayList<CountryCode> resolves to the Serializable overload of putExtra, and the key
        // strings must match what SelectCountryActivity reads.
        intent.putExtra("intent_country_code", countryCodes);
        // If the bound country is null or not Parcelable, an explicit null is stored under the
        // selection key.
        intent.putExtra("intent_current_select", current instanceof Parcelable ? (Parcelable) current : (Parcelable) null);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
