/*
 * Opens the country picker from the bind-phone screen. A click reads the activity's list of
 * country codes and the country currently held by its data binding, puts both into an intent for
 * the select-country screen and starts it, then records the click for analytics. The binding must
 * be set before any click, or an uninitialized-property exception is thrown.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.databinding.ActivityBindPhoneBinding;
import com.welvenex.growup.ui.activity.BindPhoneActivity;
import com.welvenex.growup.ui.activity.SelectCountryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneCountryClickListener implements View.OnClickListener {
    public final BindPhoneActivity activity;

    public BindPhoneCountryClickListener(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        BindPhoneActivity bindPhoneActivity = this.activity;
        Intrinsics.checkNotNullParameter(bindPhoneActivity, "this$0");
        ArrayList<CountryCode> countryCodes = bindPhoneActivity.countryCodes;
        ActivityBindPhoneBinding binding = bindPhoneActivity.binding;
        // A null binding means the layout was not bound yet, so Kotlin's lateinit check throws
        // instead of going on.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CountryCode country = binding.getCountryCode();
        Intent intent = new Intent(bindPhoneActivity, SelectCountryActivity.class);
        intent.putExtra("intent_country_code", countryCodes);
        // The current country is passed only when it is Parcelable; otherwise the extra is set to
        // null.
        intent.putExtra("intent_current_select", country instanceof Parcelable ? (Parcelable) country : null);
        bindPhoneActivity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
