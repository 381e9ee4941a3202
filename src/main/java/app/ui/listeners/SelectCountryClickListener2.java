/*
 * Opens SelectCountryActivity from the password login screen. The activity's country code list and
 * current selection are handed over as intent extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.ui.activity.LoginFromPasswordActivity;
import com.welvenex.growup.ui.activity.SelectCountryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * LoginFromPasswordActivity 中选择国家的点击回调
 */
public final class SelectCountryClickListener2 implements View.OnClickListener{
    public final LoginFromPasswordActivity activity;

    public SelectCountryClickListener2(LoginFromPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginFromPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both values are read at click time, so the extras carry the latest list and selection
        // held by the activity.
        ArrayList<CountryCode> arrayList = activity.countryCodes;
        CountryCode countryCode = activity.selectedCountry;
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        intent.putExtra("intent_country_code", arrayList);
        // Only a Parcelable selection is passed. A null or non-Parcelable selection becomes a null
        // extra under intent_current_select.
        intent.putExtra("intent_current_select", (Parcelable) (!(countryCode instanceof Parcelable) ? null : countryCode));
        activity.startActivity(intent);
        // Auto-tracking runs after the new activity has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
