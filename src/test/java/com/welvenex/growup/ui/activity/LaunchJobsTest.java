package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvenex.growup.host.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.core.AppSession;

/** J1 to J3 and J12: the app's start from the launcher, the first-run guide, the privacy dialog, guest mode. */
public class LaunchJobsTest extends AppTest {

    /** J1, J2: a first run shows the splash, then the guide; skipping it lands on login and marks the guide seen. */
    @Test
    public void firstRunGoesThroughGuideToLogin() {
        host.launch();
        host.waitFor(1500);
        assertEquals(GuideActivity.class, host.current().getClass());

        host.tap("tv_skip");
        assertEquals(LoginActivity.class, host.current().getClass());
        assertFalse(AppSession.preferences.getBoolean("key_guide_page_show", true));
    }

    /** J3: the privacy dialog stays until the user agrees; agreeing clears the flag so it is not shown again. */
    @Test
    public void privacyDialogGatesLoginUntilAgreed() {
        host.launch();
        host.waitFor(1500);
        host.tap("tv_skip");
        assertTrue(host.describe().contains("LoginActivity + dialog"));

        host.tap("不同意");
        assertEquals("不同意隐私政策我们将无法为您提供服务", ShadowToast.getTextOfLatestToast());
        assertTrue(AppSession.privacyShown);

        host.tap("同意");
        assertFalse(host.describe().contains("+ dialog"));
        assertFalse(AppSession.privacyShown);
    }

    /** J12, and J1's routing once privacy was agreed: the next start goes to login; a guest enters the main screen. */
    @Test
    public void guestEntersMainScreen() {
        AppSession.preferences.edit().putBoolean("key_guide_page_show", false).apply();
        host.launch();
        host.waitFor(1500);
        assertEquals(LoginActivity.class, host.current().getClass());
        host.tap("同意");

        ((LoginActivity) host.current()).binding.logo.performClick(); // the privacy checkbox
        host.tap("游客模式");
        assertEquals(MainActivity.class, host.current().getClass());
    }
}
