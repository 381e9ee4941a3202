/*
 * Keeps process-wide session state in static fields: the app context, the preferences file, the
 * saved token and child profile, a login flag and two settings flags. loadPersistedState must run
 * first, since it assigns appContext and preferences; before that, the setters and clearLoginState
 * change only memory, and initThirdPartySdks has no context to use. Each setter writes the field
 * and then mirrors it to preferences, removing the key when the value is null. clearLoginState
 * wipes both copies and announces logout over EventBus. initThirdPartySdks sets up crash
 * reporting, analytics, a log filter and the X5 web engine, and loadPersistedState triggers it
 * only while initialized is false.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.data.UserChildInfo;
import com.welvenex.growup.event.LoginStateEvent;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.common.AppUtils;

import app.log.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public final class AppSession {
    public static final AppSession INSTANCE = new AppSession();
    /**
     * Second name for the same singleton: both fields point to one object, and all of its state
     * lives in static fields anyway.
     */
    public static final AppSession instance = INSTANCE;
    public static Context appContext;
    public static UserChildInfo childInfo;
    /**
     * Computed on the first getShareFileProviderAuthorities call and cached by the Kotlin lazy
     * wrapper after that.
     */
    public static final Lazy fileProviderAuthority$delegate = LazyKt.lazy(FileProviderAuthority.INSTANCE);
    /**
     * Set at the very start of initThirdPartySdks, so a later loadPersistedState call does not
     * start the SDKs a second time.
     */
    public static boolean initialized;
    /**
     * Derived in loadPersistedState from whether the saved token is non-empty, and reset by
     * clearLoginState. These are the only two assignments in this class, so setTokenInfo leaves
     * the flag unchanged.
     */
    public static boolean loggedIn;
    /**
     * Defaults to true and is replaced on load from key_privacy_already_show, which also defaults
     * to true. Third-party setup on load happens only when this reads false.
     */
    public static boolean privacyShown = true;
    public static SharedPreferences preferences;
    /**
     * Loaded from key_is_current_version, with true as the default when the key or the preferences
     * are absent.
     */
    public static boolean currentVersionFlag = true;
    public static TokenInfo tokenInfo;

    /**
     * Returns the in-memory copy; the value is not reread from preferences after
     * loadPersistedState.
     */
    public final TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    public static String getShareFileProviderAuthorities() {
        return (String) fileProviderAuthority$delegate.getValue();
    }

    public static void logout() {
        INSTANCE.clearLoginState();
    }

    /**
     * The field is updated even while preferences is still null, so a call made before
     * loadPersistedState keeps the value only for this process. Null removes key_app_token rather
     * than storing an empty object.
     */
    public final void setTokenInfo(TokenInfo tokenInfo2) {
        tokenInfo = tokenInfo2;
        if (tokenInfo2 == null) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences != null) {
                AppUtils.remove(sharedPreferences, "key_app_token");
                return;
            }
            return;
        }
        SharedPreferences sharedPreferences2 = preferences;
        if (sharedPreferences2 != null) {
            AppUtils.putObject(sharedPreferences2, "key_app_token", tokenInfo2);
        }
    }

    /**
     * Same pattern as setTokenInfo, but under key_child_info.
     */
    public final void setChildInfo(UserChildInfo userChildInfo) {
        childInfo = userChildInfo;
        if (userChildInfo == null) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences != null) {
                AppUtils.remove(sharedPreferences, "key_child_info");
                return;
            }
            return;
        }
        SharedPreferences sharedPreferences2 = preferences;
        if (sharedPreferences2 != null) {
            AppUtils.putObject(sharedPreferences2, "key_child_info", userChildInfo);
        }
    }

    /**
     * Everything is read through the application context, so the stored Context outlives any
     * single activity. Order matters: appContext and preferences are assigned before the reads and
     * before initThirdPartySdks, which dereferences appContext.
     */
    public final void loadPersistedState(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        appContext = applicationContext;
        // Mode 0 is Context.MODE_PRIVATE. Every key this class reads or writes lives in this one
        // rise_settings file.
        preferences = applicationContext.getSharedPreferences("rise_settings", 0);
        tokenInfo = preferences == null ? null : AppUtils.getObject(preferences, "key_app_token", new TokenInfo());
        SharedPreferences sharedPreferences = preferences;
        childInfo = sharedPreferences == null ? null : AppUtils.getObject(sharedPreferences, "key_child_info", new UserChildInfo());
        TokenInfo tokenInfo2 = tokenInfo;
        String token = tokenInfo2 == null ? null : tokenInfo2.getToken();
        // Example: a saved token "abc" gives true, while a null TokenInfo, a null token or ""
        // gives false.
        loggedIn = !(token == null || token.length() == 0);
        SharedPreferences sharedPreferences2 = preferences;
        privacyShown = sharedPreferences2 == null ? true : sharedPreferences2.getBoolean("key_privacy_already_show", true);
        SharedPreferences sharedPreferences3 = preferences;
        currentVersionFlag = sharedPreferences3 == null ? true : sharedPreferences3.getBoolean("key_is_current_version", true);
        // Runs setup only on the first load and only when the privacy flag reads false; with the
        // default of true, nothing starts here.
        if (!initialized && !privacyShown) {
            initThirdPartySdks();
        }
    }

    /**
     * Assumes appContext is already set, and the checkNotNullParameter call fails fast when
     * loadPersistedState has not run. The flag is raised before any SDK call, so even if a later
     * step throws, loadPersistedState will not retry.
     */
    public final void initThirdPartySdks() {
        initialized = true;
        Context context = appContext;
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        appContext = applicationContext;
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(applicationContext);
        userStrategy.setAppChannel("Tencent");
        userStrategy.setAppVersion("1.2.1");
        Context context2 = appContext;
        Intrinsics.checkNotNullParameter(context2, "<this>");
        // Looks up this process's name by matching its pid in the running-process list. The name
        // stays empty when the service, the list or a matching entry is missing.
        int myPid = android.os.Process.myPid();
        Object systemService = context2.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        String processName = "";
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo next : runningAppProcesses) {
                    if (next.pid == myPid) {
                        if (next.processName != null) {
                            processName = next.processName;
                        }
                        break;
                    }
                }
            }
        }
        // Upload crash reports from the main process, or when the process name is unknown
        userStrategy.setUploadProcess(Intrinsics.areEqual(context2.getPackageName(), processName) || Intrinsics.areEqual("", processName));
        userStrategy.setCrashHandleCallback(new CrashCallback());
        // Initialised with the strategy built above, so channel, version, upload process and crash
        // callback all take effect; false turns off the SDK's debug mode.
        Bugly.init(appContext, "BUGLY_APP_ID", false, userStrategy);
        TokenInfo currentToken = tokenInfo;
        String phone = currentToken == null ? null : currentToken.getPhone();
        // Tags crash reports with the saved phone number, or with an empty id when there is no
        // token or no phone.
        CrashReport.setUserId(phone == null ? "" : phone);
        Context context3 = appContext;
        Intrinsics.checkNotNullParameter(context3, "context");
        Context applicationContext2 = context3.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        appContext = applicationContext2;
        SAConfigOptions options = new SAConfigOptions("https://tenant.datasink.example/sa?project=demo_project&token=SENSORS_TOKEN");
        options.setAutoTrackEventType(15).enableLog(false).enableJavaScriptBridge(true).enableVisualizedAutoTrack(true);
        // Analytics start with SDK logging off, the JavaScript bridge on and visual auto-tracking
        // on.
        SensorsDataAPI.startWithConfigOptions(appContext, options);
        LogCallbackFilter callback = new LogCallbackFilter();
        // The filter is appended rather than replacing anything, so every call of this method adds
        // another instance to Logger.config.filters.
        Logger.config.filters.add(callback);
        HashMap<String, Object> hashMap = new HashMap<>();
        Boolean bool = true;
        hashMap.put("use_speedy_classloader", bool);
        hashMap.put("use_dexloader_service", bool);
        // Both TBS loader settings are passed before initX5Environment starts the web engine, and
        // TbsInitCallback receives the outcome.
        QbSdk.initTbsSettings(hashMap);
        QbSdk.initX5Environment(appContext, new TbsInitCallback());
        Logger.log("初始化三方SDK");
    }

    /**
     * Clears memory first, then the saved keys, and only then posts LoginStateEvent(false), so
     * subscribers that read AppSession already see the logged-out state. The privacy and version
     * flags are left as they are.
     */
    public final void clearLoginState() {
        tokenInfo = null;
        childInfo = null;
        loggedIn = false;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            AppUtils.remove(sharedPreferences, "key_app_token");
        }
        SharedPreferences sharedPreferences2 = preferences;
        if (sharedPreferences2 != null) {
            AppUtils.remove(sharedPreferences2, "key_child_info");
        }
        EventBus.getDefault().post(new LoginStateEvent(false));
    }
}
