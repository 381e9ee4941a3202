/*
 * Shows the signed-in user's name and phone on a titled screen with a back button. onCreate
 * inflates the layout through data binding and installs it, then onPostCreate fills in the title,
 * the back handler and the two text fields from the session's token info.
 */
package com.welvenex.growup.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.core.AppSession;
import app.ui.listeners.PersonInfoBackClickListener;

import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.databinding.ActivityPersonInfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PersonInfoActivity extends RiseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate and read in onPostCreate, so it is only usable once onCreate has run.
     */
    public ActivityPersonInfoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPersonInfoBinding binding = ActivityPersonInfoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(binding.getRoot());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        binding.setTitle("个人信息");
        binding.setBackClick(new PersonInfoBackClickListener(this));

        // Both values stay null when the session holds no token info, and the two text fields are
        // then set to null text.
        String phone = null;
        TokenInfo tokenInfo = AppSession.tokenInfo;
        if (tokenInfo != null) {
            phone = tokenInfo.privacyPhone();
        }

        // falls back to the masked phone number when no user name is set
        String userName = null;
        if (tokenInfo != null) {
            userName = tokenInfo.getUserName();
        }
        if (userName == null) {
            userName = phone;
        }

        binding.nameText.setText(userName);
        binding.phoneText.setText(phone);
    }
}
