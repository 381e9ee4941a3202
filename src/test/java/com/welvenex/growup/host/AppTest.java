package com.welvenex.growup.host;

import androidx.core.content.FileProvider;

import com.welvenex.growup.tools.download.ApkDownloader;
import com.welvenex.growup.ui.activity.GuideActivity;
import com.welvenex.growup.ui.activity.LaunchActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/**
 * Base of the job tests: the app as it runs under the host (App from the manifest, Koin, the session), pointed at a
 * backend stand-in of its own, driven through AppHost as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one backend serves every test in the class, and accounts made by one test are
     * still there for the next.
     */
    protected static BackendStandIn backend;
    protected AppHost host;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        // Set before any test starts its host, so every app launched in this class reaches this
        // backend.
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
        // FileProvider keeps its roots in a private static field, so it is cleared by reflection.
        // If the field is renamed, getDeclaredField throws and every test's teardown fails.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ApkDownloader.realDownloader = null;
    }

    /**
     * Starts the app from the launcher; on a first start it goes past the guide (skipped) to the login screen and agrees
     * to its privacy dialog. Returns whether it stands on the login screen (once the privacy is agreed, the launcher
     * opens the main screen itself).
     */
    protected boolean launchToLogin() {
        host.launch();
        // Waits at most 20 × 250 ms = 5 s for the splash to give way.
        for (int i = 0; i < 20 && host.current() instanceof LaunchActivity; i++) host.waitFor(250); // the splash
        // Any screen but the guide means the privacy was agreed earlier, and the launcher went to
        // the main screen.
        if (!(host.current() instanceof GuideActivity)) return false;
        host.tap("tv_skip");
        // The privacy dialog only shows on a first start, and describe() marks it with " +
        // dialog".
        if (host.describe().contains(" + dialog")) host.tap("同意");
        return true;
    }

    /** Goes in as a guest from the launcher: on a first start, the privacy checkbox ticked, 游客模式. */
    protected void enterAsGuest() {
        if (!launchToLogin()) return;
        host.tap("logo"); // the privacy checkbox
        host.tap("游客模式");
    }

    /**
     * Goes to the login screen from the launcher. Where the privacy was agreed earlier (or after a sign-out), the
     * launcher opens the main screen, and the user goes to the login screen from the me tab's avatar.
     */
    protected void openLogin() {
        if (!launchToLogin()) {
            host.tap("我的");
            host.tap("iv_avatar");
        }
    }

    /** Signs in by SMS code from the launcher: phone, code, privacy checkbox, 登录. */
    protected void logIn(String phone) {
        openLogin();
        host.type("edt_login_phone", phone);
        host.tap("tv_get_code");
        host.waitFor(2000);
        host.type("edt_login_code", backend.smsCode("86", phone));
        host.tap("logo"); // the privacy checkbox
        host.tap("tv_login");
        host.waitFor(2500);
    }

    /**
     * Picks a date in the shown date picker as a user does: the year in its year list (scrolled up to it), the month by
     * the arrows (moves months on, back if negative), the day by the name the screen gives it; then 确定.
     */
    protected void pickDate(String year, int moves, String day) {
        host.tap("date_picker_header_year");
        // Scrolls at most 30 times. The quotes keep the year from matching part of a longer
        // number.
        for (int i = 0; i < 30 && !host.describe().contains("\"" + year + "\""); i++) host.scroll(true);
        host.tap(year);
        // moves = -2 taps "prev" twice, and 0 taps nothing.
        for (int i = 0; i < Math.abs(moves); i++) host.tap(moves > 0 ? "next" : "prev");
        host.tap(day);
        host.tap("确定");
    }
}
