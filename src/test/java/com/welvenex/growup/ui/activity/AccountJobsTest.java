/*
 * Drives the account flows through AppTest's host, which taps by visible text or view id, types,
 * waits, and answers WeChat and permission requests. It works against a backend whose SMS codes
 * the test reads back. Each test uses its own phone number. The helpers chain together:
 * openPasswordPage reaches the password form from settings, enterNewPassword fills it, and
 * passwordLogin goes through the password login screen. Login state is read from AppSession
 * statics, and clearLoginState drops the session locally between sign-ins within one test.
 */
package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welvenex.growup.host.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.core.AppSession;

/** The account jobs (J4-J11): sign-in by SMS, password and WeChat, binding a phone, setting and changing a password. */
public class AccountJobsTest extends AppTest {

    /** The privacy dialog (J3) was agreed to earlier on this device. */
    @Before
    public void privacyAgreed() {
        // The flag is a static on AppSession, so it is reset before every test.
        AppSession.privacyShown = false;
    }

    /** The signed-in user's password page: past the child step, the me tab, 设置, its 登录密码 row. */
    private void openPasswordPage() {
        // A freshly registered user lands on AddChildActivity (as j4 asserts), and the step is
        // skipped only in that case.
        if (host.current() instanceof AddChildActivity) host.tap("跳过");
        host.tap("我的");
        host.tap("设置");
        host.tap("登录密码");
    }

    /** J10's form: the new password twice, then confirm. */
    private void enterNewPassword(String password) {
        host.type("edt_password", password);
        host.type("edt_affirm_password", password);
        host.tap("tv_confirm");
        // The 2000 ms wait lets the backend answer before the test reads the result.
        host.waitFor(2000);
    }

    /** J10's path from Settings: a new (SMS) user, who has no password, sets one. */
    private void setPassword(String password) {
        openPasswordPage();
        enterNewPassword(password);
    }

    /** J6's path: the login screen's password switch, phone, password, privacy checkbox, log in. */
    private void passwordLogin(String phone, String password) {
        openLogin();
        host.tap("密码登录");
        host.type("edt_login_phone", phone);
        host.type("edt_login_password", password);
        host.tap("logoImage");
        host.tap("tv_login");
        // Waits for the login response before any assert reads AppSession.
        host.waitFor(2000);
    }

    /** The login screen's WeChat button (privacy box ticked first), then WeChat accepting with this auth code. */
    private void wechatSignsIn(String code) {
        host.tap("logo");
        host.tap("tv_login_from_wechat");
        // The backend ties the auth code to a WeChat account, so reusing a code, as j8 does, signs
        // in the same account again.
        host.wechatAnswers(BaseResp.ErrCode.ERR_OK, code);
    }

    @Test
    public void j4_smsLoginRegistersNewUserAndOpensAddChild() {
        logIn("13900000004");
        assertTrue(host.describe(), host.current() instanceof AddChildActivity);
        assertEquals("13900000004", AppSession.tokenInfo.getPhone());
        assertTrue(AppSession.loggedIn);
    }

    @Test
    public void j4_wrongSmsCodeIsRefused() {
        openLogin();
        host.type("edt_login_phone", "13900000014");
        host.tap("tv_get_code");
        host.waitFor(1500);
        // host.tap throws IllegalStateException on a view that cannot be tapped, which shows the
        // button is off during the countdown.
        assertThrows(IllegalStateException.class, () -> host.tap("tv_get_code"));   // disabled while it counts: no second code
        String code = backend.smsCode("86", "13900000014");
        // Types a code that surely differs from the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        host.type("edt_login_code", code.equals("0000") ? "1111" : "0000");
        host.tap("logo");
        host.tap("tv_login");
        host.waitFor(2000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
        assertFalse(AppSession.loggedIn);
    }

    @Test
    public void j5_chosenCountryCodeIsUsedForTheSms() {
        openLogin();
        host.waitFor(1500);
        // The country row shows the default country in the device's language, so it is tapped by
        // that text.
        host.tap("China");   // the default country, named in the device's (English) language
        assertTrue(host.describe(), host.current() instanceof SelectCountryActivity);
        host.tap("中国香港");
        assertTrue(host.describe(), host.current() instanceof LoginActivity);
        assertTrue(host.visibleText(), host.visibleText().contains("+852"));
        host.type("edt_login_phone", "51234505");
        host.tap("tv_get_code");
        host.waitFor(1500);
        // The backend records the code under country code 852, which shows the chosen prefix
        // reached the request.
        assertNotNull(backend.smsCode("852", "51234505"));
    }

    @Test
    public void j6_passwordLogin() {
        logIn("13900000006");
        // A user registered by SMS has no password until this step.
        setPassword("secret66");
        // Clears only the local session; the password already stored on the backend stays.
        AppSession.INSTANCE.clearLoginState();
        passwordLogin("13900000006", "secret66");
        // A successful login is judged by leaving both login screens.
        assertFalse(host.describe(), host.current() instanceof LoginFromPasswordActivity || host.current() instanceof LoginActivity);
        assertEquals("13900000006", AppSession.tokenInfo.getPhone());
    }

    @Test
    public void j6_wrongPasswordIsRefused() {
        logIn("13900000016");
        setPassword("secret66");
        AppSession.INSTANCE.clearLoginState();
        // The password is one character off from the stored one.
        passwordLogin("13900000016", "secret67");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginFromPasswordActivity);
        assertFalse(AppSession.loggedIn);
    }

    @Test
    public void j7_firstWechatLoginAsksToBindAPhone() {
        openLogin();
        host.tap("logo");
        host.tap("tv_login_from_wechat");
        host.wechatAnswers(BaseResp.ErrCode.ERR_OK); // a new WeChat user
        assertTrue(host.describe(), host.current() instanceof BindPhoneActivity);
        // The bind page is opened with a non-null intent_register_user_key extra.
        assertNotNull(host.current().getIntent().getStringExtra("intent_register_user_key"));
    }

    @Test
    public void j8_bindPhoneAfterFirstWechatLogin() {
        openLogin();
        // The first sign-in with this code lands on the bind page, as in j7.
        wechatSignsIn("wechat-user-8");
        host.type("edt_phone", "13900000008");
        host.tap("tv_get_code");
        host.waitFor(1500);
        host.type("edt_code", backend.smsCode("86", "13900000008"));
        host.tap("tv_confirm");
        host.waitFor(2000);
        assertEquals("13900000008", AppSession.tokenInfo.getPhone());
        assertFalse(host.describe(), host.current() instanceof BindPhoneActivity || host.current() instanceof LoginActivity);
        // the WeChat account is now bound: its next sign-in logs straight in
        AppSession.INSTANCE.clearLoginState();
        openLogin();
        // The same code as before, now for an account that has a phone bound.
        wechatSignsIn("wechat-user-8");
        assertEquals("13900000008", AppSession.tokenInfo.getPhone());
        assertFalse(host.describe(), host.current() instanceof LoginActivity);
    }

    @Test
    public void j9_forgotPasswordVerifiesThePhoneThenOpensSetPassword() {
        logIn("13900000009");
        // The user has no password at this point, so the only way back in is the reset path.
        AppSession.INSTANCE.clearLoginState();
        openLogin();
        host.tap("密码登录");
        host.tap("忘记密码？");
        assertTrue(host.describe(), host.current() instanceof ForgetPasswordActivity);
        host.type("edt_phone", "13900000009");
        host.tap("tv_get_code");
        host.waitFor(1500);
        host.type("edt_code", backend.smsCode("86", "13900000009"));
        host.tap("tv_confirm");
        host.waitFor(2000);
        assertTrue(host.describe(), host.current() instanceof SetPasswordActivity);
        // SetPasswordActivity receives the token that the phone check produced.
        assertNotNull(host.current().getIntent().getStringExtra("intent_token"));
        // the new password set there (J10 with the verified token) lets the user in
        host.type("edt_password", "secret99");
        host.type("edt_affirm_password", "secret99");
        host.tap("tv_confirm");
        host.waitFor(2000);
        // passwordLogin opens the login screen itself, so it works from whatever screen follows
        // the reset.
        passwordLogin("13900000009", "secret99");
        assertEquals("13900000009", AppSession.tokenInfo.getPhone());
    }

    @Test
    public void j10_newUserSetsAPasswordFromSettings() {
        logIn("13900000010");
        openPasswordPage();
        String page = host.describe();
        // Without a password, the row opens the set form: a confirm field and no old-password
        // field.
        assertTrue(page, page.contains("设置密码") && page.contains("edt_affirm_password") && !page.contains("edt_old_password"));
        enterNewPassword("secret10");
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.describe(), host.current() instanceof SettingActivity);
        // The same row now leads to the change form.
        host.tap("登录密码");   // the password is set now: the row opens the change form
        assertTrue(host.describe(), host.describe().contains("edt_old_password"));
    }

    @Test
    public void j11_userWithAPasswordChangesItFromSettingsThenLogsInWithTheNewOne() {
        logIn("13900000011");
        setPassword("secret11");
        AppSession.INSTANCE.clearLoginState();
        // Signs in by password, so the change form below is reached by a user who has one.
        passwordLogin("13900000011", "secret11");
        openPasswordPage();
        String page = host.describe();
        // The change form confirms through edt_affirm_new_password, so edt_affirm_password must be
        // absent.
        assertTrue(page, page.contains("修改密码") && page.contains("edt_old_password") && !page.contains("edt_affirm_password"));
        host.type("edt_old_password", "secret11");
        host.type("edt_new_password", "secret12");
        host.type("edt_affirm_new_password", "secret12");
        host.tap("tv_confirm");
        host.waitFor(2000);
        // After a change the app logs out: the password login screen opens with intent_is_re_login
        // set, and tokenInfo is cleared.
        assertTrue(host.describe(), host.current() instanceof LoginFromPasswordActivity);
        assertTrue(host.current().getIntent().getBooleanExtra("intent_is_re_login", false));
        assertNull(AppSession.tokenInfo);
        // The test types on the login screen already open rather than calling passwordLogin, which
        // would start by opening login again.
        host.type("edt_login_phone", "13900000011");
        host.type("edt_login_password", "secret12");
        host.tap("logoImage");
        host.tap("tv_login");
        host.waitFor(2000);
        assertEquals("13900000011", AppSession.tokenInfo.getPhone());
    }
}
