package com.welvenex.growup.host;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welvenex.growup.tools.download.ApkDownloader;
import com.welvenex.growup.ui.activity.LoginActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/**
 * Base of the job tests: the app as it runs under the host (App from the manifest, Koin, the session), pointed at a
 * backend stand-in of its own, driven through AppHost as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendStandIn backend;
    protected AppHost host;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        System.setProperty("growup.base.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.close();
    }

    @Before
    public void startHost() {
        host = new AppHost(System.out);
        host.online();
    }

    /**
     * Closes the test's activities (the app counts them), and stops Koin: App.onCreate starts it per test. FileProvider
     * forgets its roots and ApkDownloader its downloader, as a new process would: each test has an app of its own.
     */
    @After
    public void stopApp() throws Exception {
        host.closeAll();
        GlobalContextExtKt.stopKoin();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ApkDownloader.realDownloader = null;
    }

    /** Signs in by SMS code on the login screen as a user does: privacy dialog, phone, code, privacy checkbox. */
    protected void logIn(String phone) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        LoginActivity login = (LoginActivity) host.current();
        if (login.getPrivacyDialog() != null) login.getPrivacyDialog().binding.agreeText.performClick();
        host.type("edt_login_phone", phone);
        host.tap("tv_get_code");
        host.waitFor(2000);
        host.type("edt_login_code", backend.smsCode("86", phone));
        login.binding.logo.performClick(); // the privacy checkbox
        host.tap("tv_login");
        host.waitFor(2500);
    }

    /**
     * WeChat calling the app back with its response, as the OpenSDK delivers it: it starts the entry activity
     * (WXEntryActivity or WXPayEntryActivity) with the response and the checksum the OpenSDK checks.
     */
    protected void wechatCallsBack(Class<?> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=WECHAT_APP_ID";
        int sdk = 0x27000D00;
        host.start(new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm")));
        host.waitFor(2000);
    }
}
