package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welvenex.growup.host.AppHost;
import com.welvenex.growup.host.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import app.core.AppSession;

/**
 * J36 to J42: the settings page, reached from the me tab, with a host whose printed intents the
 * tests read back.
 */
public class SettingsJobsTest extends AppTest {
    /** What the host printed: the intents that leave the app (system settings, the package installer). */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void recordHost() {
        // Each byte goes to the record and on to the console, so a failed assertion can show the
        // printed intents while the run still shows them.
        host = new AppHost(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                printed.write(b);
                System.out.write(b);
            }
        }, true));
    }

    /** The settings page from the main screen: past the child step a new user is offered, the me tab, its 设置 row. */
    private SettingActivity openSettings() {
        // A phone signed up fresh is first offered the add-child step; skipping it lands on the
        // main screen.
        if (host.current() instanceof AddChildActivity) host.tap("跳过");
        host.tap("我的");
        host.tap("设置");
        return (SettingActivity) host.current();
    }

    /**
     * The OK button shared by the confirmation dialogs.
     */
    private void confirm() {
        host.tap("tv_confirm");
    }

    /** J36 + J41: the settings page shows the version and cache size; log out clears the session and opens login. */
    @Test
    public void logOut() {
        logIn("13800000101");
        SettingActivity settings = openSettings();
        assertEquals("当前版本 v1.2.1", settings.binding.versionText.getText().toString());
        assertFalse(settings.binding.cacheSizeText.getText().toString().isEmpty());
        host.tap("退出登录");
        host.waitFor(500);
        assertTrue(host.visibleText(), host.visibleText().contains("确定退出此账号吗？"));
        confirm();
        assertFalse(AppSession.loggedIn);
        assertTrue(host.current() instanceof LoginActivity);
        // Log out opens login marked as a first entry.
        assertTrue(host.current().getIntent().getBooleanExtra("intent_is_first_enter", false));
    }

    /** J37 + J38: the WeChat row asks WeChat to sign in; its answer binds the account; unbinding undoes it. */
    @Test
    public void bindAndUnbindWechat() {
        logIn("13800000102");
        SettingActivity settings = openSettings();
        host.tap("未绑定");
        host.wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(host.visibleText(), host.current() == settings && host.visibleText().contains("已绑定"));
        assertTrue(AppSession.tokenInfo.isBindWeiXin());
        host.tap("已绑定");
        host.tap("解除绑定");
        confirm();
        host.waitFor(1500);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.visibleText(), host.current() == settings && host.visibleText().contains("未绑定"));
        assertFalse(AppSession.tokenInfo.isBindWeiXin());
    }

    /** J39: turning push on opens the system notification settings (request 100). */
    @Test
    public void pushSwitchOpensSystemSettings() {
        logIn("13800000104");
        SettingActivity settings = openSettings();
        // Forced to the off state, so the tap turns push on whatever the switch showed before.
        settings.binding.pushSwitchImage.setSelected(false);
        host.tap("iv_push_switch");
        host.waitFor(500);
        assertEquals(100, shadowOf(settings).getNextStartedActivityForResult().requestCode);
    }

    /** J40: clearing the cache deletes the cache files after the confirmation. */
    @Test
    public void clearCache() throws Exception {
        logIn("13800000105");
        SettingActivity settings = openSettings();
        File junk = new File(settings.getCacheDir(), "junk.bin");
        // 300 KiB of zeros (307,200 bytes), enough for the shown size to differ once it is
        // deleted.
        java.nio.file.Files.write(junk.toPath(), new byte[300 * 1024]);
        // Recomputed so the text read below already counts the junk file.
        settings.refreshCacheSize();
        String before = settings.binding.cacheSizeText.getText().toString();
        host.tap("清除缓存");
        confirm();
        assertFalse(junk.exists());
        assertTrue(before + " -> " + settings.binding.cacheSizeText.getText(), !before.equals(settings.binding.cacheSizeText.getText().toString()));
    }

    /** J42: check update shows the dialog; update downloads the APK and hands it to the installer. */
    @Test
    public void updateDownloadsAndInstalls() {
        enterAsGuest();
        SettingActivity settings = openSettings();
        host.tap("version_text");
        host.waitFor(2000);
        assertEquals(settings.getString(com.welvenex.growup.R.string.hint_none_new_update), ShadowToast.getTextOfLatestToast());
        // 1.2.2 (102020) is newer than the app's 1.2.1 (102010); finally puts 1.2.1 back so later
        // tests find no update.
        backend.release(102020, "1.2.2");
        try {
            checkAndInstall(settings);
        } finally {
            backend.release(102010, "1.2.1");
        }
    }

    private void checkAndInstall(SettingActivity settings) {
        host.tap("version_text");
        host.waitFor(2000);
        assertTrue(settings.binding.versionText.getText().toString().startsWith("有新版本 v"));
        assertTrue(settings.getUpdateVersionDialog().isAdded());
        host.tap("立即更新");
        host.waitFor(3000);
        // The installer's intent leaves the app, so it shows only in the host's printed output,
        // matched here by the APK MIME type.
        assertTrue(printed.toString(), printed.toString().contains("typ=application/vnd.android.package-archive"));
        assertTrue(new File(settings.getApkFileDownloadPath()).length() > 0);
    }
}
