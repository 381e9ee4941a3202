package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.welvenex.growup.host.AppTest;

import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.AppSession;

/** J1 to J3 and J12: the app's start from the launcher, the first-run guide, the privacy dialog, guest mode. */
public class LaunchJobsTest extends AppTest {

    /** J1, J2: a first run shows the splash, then the guide; swiped to its third page, 立即体验 lands on login and marks
     *  the guide seen. */
    @Test
    public void firstRunGoesThroughGuideToLogin() {
        // The splash waits for the version check and then stays 1.5 s more, so 3.5 s covers both
        // before the guide is checked.
        host.launch();
        host.waitFor(3500); // the splash stays 1.5 s after the version check answers
        assertEquals(GuideActivity.class, host.current().getClass());

        // The guide opens on its first page, so two swipes reach the third, the only one with
        // 立即体验.
        host.swipe(true);
        host.swipe(true);
        host.tap("立即体验");
        assertEquals(LoginActivity.class, host.current().getClass());
        // The default is true, so this fails if the guide never wrote the key.
        assertFalse(AppSession.preferences.getBoolean("key_guide_page_show", true));
    }

    /** J1: a signed-in user's start refreshes the token with the backend and goes straight to the main screen. */
    @Test
    public void signedInStartRefreshesTokenAndOpensMain() throws Exception {
        String token = register("13700001234");
        // With the privacy flag cleared, no dialog stands between the launch and the main screen.
        AppSession.preferences.edit().putString("key_app_token", "{\"token\":\"" + token + "\"}")
                .putBoolean("key_privacy_already_show", false).apply();
        // The session is reloaded from the preferences just written, so the launch sees this token
        // and flag.
        AppSession.INSTANCE.loadPersistedState(RuntimeEnvironment.getApplication());

        host.launch();
        host.waitFor(3500); // the splash stays 1.5 s after the version check answers
        assertEquals(MainActivity.class, host.current().getClass());
        // A refresh on start replaces the stored token, so it no longer equals the one
        // registration returned.
        assertNotEquals(token, AppSession.tokenInfo.getToken());
    }

    /** Signs a phone up on the backend as the SMS login would, and returns its token. */
    private static String register(String phone) throws Exception {
        OkHttpClient client = new OkHttpClient();
        // The code is sent first, so the backend holds one for this phone when smsCode reads it
        // below; only that side effect matters, so the response is closed at once.
        client.newCall(new Request.Builder().url(backend.baseUrl() + "third-service/third/sms/send")
                .post(new FormBody.Builder().add("countryCode", "86").add("phone", phone).build()).build()).execute().close();
        // try-with-resources closes the response once the token is read.
        try (Response response = client.newCall(new Request.Builder().url(backend.baseUrl() + "ucenter-service/ucenter/pub/app/register")
                .post(new FormBody.Builder().add("countryCode", "86").add("phone", phone)
                        .add("code", backend.smsCode("86", phone)).add("channelId", "600049").build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
        }
    }

    /** J3 + J49: the privacy dialog's link opens the user agreement, and it stays until the user agrees; agreeing clears
     *  the flag so it is not shown again; the login screen's link opens the privacy policy. */
    @Test
    public void privacyDialogGatesLoginUntilAgreed() {
        host.launch();
        host.waitFor(3500); // the splash stays 1.5 s after the version check answers
        // Skipping leaves the splash; nothing agreed to privacy yet, so login opens with the
        // dialog over it.
        host.tap("tv_skip");
        assertTrue(host.describe().contains("LoginActivity + dialog"));
        host.tap("用户协议"); // the link in the dialog's text
        assertEquals("https://app.example/userAgreement", ((WebViewActivity) host.current()).binding.webView.getUrl());
        host.back();
        assertTrue(host.describe().contains("LoginActivity + dialog"));

        host.tap("不同意");
        assertEquals("不同意隐私政策我们将无法为您提供服务", ShadowToast.getTextOfLatestToast());
        // Refusing leaves the flag set; only agreeing clears it.
        assertTrue(AppSession.privacyShown);

        host.tap("同意");
        assertFalse(host.describe().contains("+ dialog"));
        assertFalse(AppSession.privacyShown);
        host.tap("《隐私政策》"); // the link in the login screen's agreement line
        assertEquals("https://app.example/privacy", ((WebViewActivity) host.current()).binding.webView.getUrl());
    }

    /** J12, and J1's routing once privacy was agreed: the next start goes to login; a guest enters the main screen. */
    @Test
    public void guestEntersMainScreen() {
        AppSession.preferences.edit().putBoolean("key_guide_page_show", false).apply();
        host.launch();
        host.waitFor(3500); // the splash stays 1.5 s after the version check answers
        assertEquals(LoginActivity.class, host.current().getClass());
        // Nothing here records the privacy choice, so the login screen shows the dialog again and
        // it is agreed first.
        host.tap("同意");

        ((LoginActivity) host.current()).binding.logo.performClick(); // the privacy checkbox
        host.tap("游客模式");
        assertEquals(MainActivity.class, host.current().getClass());
    }
}
