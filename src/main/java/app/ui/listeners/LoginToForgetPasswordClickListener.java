/*
 * Opens ForgetPasswordActivity from the password login screen. The login activity's country code
 * list and its selected country go along as intent extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.ui.activity.ForgetPasswordActivity;
import com.welvenex.growup.ui.activity.LoginFromPasswordActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * LoginFromPasswordActivity 中忘记密码的点击回调
 */
public final class LoginToForgetPasswordClickListener implements View.OnClickListener{
    public final LoginFromPasswordActivity activity;

    public LoginToForgetPasswordClickListener(LoginFromPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginFromPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        // The extra keys intent_country_code and intent_current_select match the keys
        // SelectCountryClickListener2 writes for SelectCountryActivity.
        intent.putExtra("intent_country_code", activity.countryCodes);
        CountryCode countryCode = activity.selectedCountry;
        // The selected country is passed only if it is Parcelable. A null or non-Parcelable
        // selection is put as a null extra.
        intent.putExtra("intent_current_select", (Parcelable) (!(countryCode instanceof Parcelable) ? null : countryCode));
        activity.startActivity(intent);
        // Tracking runs after startActivity, once the intent has been sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
