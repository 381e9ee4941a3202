/*
 * Hooks the crash reporter's start-of-crash callback: logs the error type and message, then
 * returns key-value pairs that the report carries, namely the login flag and, when known, the user
 * id.
 */
package app.core;

import com.tencent.bugly.crashreport.CrashReport;
import com.welvenex.growup.data.TokenInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import app.log.Logger;

/** Bugly's crash hook: logs the crash and adds the session state to the report. */
public final class CrashCallback extends CrashReport.CrashHandleCallback {
    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
        Logger.error("crash " + errorType + ": " + errorMessage);
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("loggedIn", String.valueOf(AppSession.loggedIn));
        TokenInfo info = AppSession.tokenInfo;
        if (info != null && info.getUserId() != null) {
            extras.put("userId", info.getUserId());
        }
        return extras;
    }
}
