/*
 * Turns app links into screen launches: handleDeepLink parses a URL and, for the app's own
 * schemes, routes on host and path to tab, lesson, picture-book, login, web-view or WeChat
 * mini-program screens, while plain http(s) links open in the JavaScript web view. Every launch
 * uses the activity held in AppLifecycleCallbacks.current, or the context from ToastUtils when
 * that reference is empty or cleared. buildMiniProgramLink produces links of the openMiniProgram
 * form, which handleDeepLink later reads back. isSupportedScheme lets callers test a URL before
 * routing it, and openWebPage is the shared web-view launcher.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.welvenex.growup.ui.activity.CurriculumActivity;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.welvenex.growup.ui.activity.CurriculumLearnActivity;
import com.welvenex.growup.ui.activity.JSWebViewActivity;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.MainActivity;
import com.welvenex.growup.ui.activity.PictureBooksActivity;
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;
import com.welvenex.growup.ui.activity.WebViewActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.tracking.TrackingSource;
import app.common.AppUtilsKt;
import app.common.ToastUtils;

import app.utils.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import app.log.Logger;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONObject;

public final class DeepLinkRouter {
    /**
     * Single shared instance; the class keeps no per-call state, so every caller can route through
     * this one object.
     */
    public static final DeepLinkRouter INSTANCE = new DeepLinkRouter();
    /**
     * Base of generated mini-program links; buildMiniProgramLink adds a "data" query parameter to
     * it, and the router accepts it because its host is openMiniProgram and its path is /wx.
     */
    public static final Uri miniProgramUri;
    /**
     * Web schemes accepted as targets of the /link route and as plain web links. Matching is
     * exact, so "HTTPS" or a URL with no scheme is not accepted.
     */
    public static final Set<String> allowedSchemes;

    static {
        // Sized through mapCapacity for two entries, so adding http and https never causes a
        // rehash.
        LinkedHashSet<String> schemes = new LinkedHashSet<>(MapsKt.mapCapacity(2));
        schemes.add("http");
        schemes.add("https");
        allowedSchemes = schemes;
        miniProgramUri = Uri.parse("demoapp://openMiniProgram/wx");
    }

    /**
     * Applies default arguments from a bit mask: bit 2 replaces navFrom with "" and bit 4 replaces
     * bundle with null. For example, mask 6 routes the URL with navFrom "" and no bundle, while
     * mask 0 keeps both arguments as passed.
     */
    public static /* synthetic */ void handleDeepLink$default(DeepLinkRouter deepLinkRouter, String url, String navFrom, Bundle bundle, int mask) {
        deepLinkRouter.handleDeepLink(url, (mask & 2) != 0 ? "" : navFrom, (mask & 4) != 0 ? null : bundle);
    }

    public final String buildMiniProgramLink(String username, String path) {
        try {
            if (username != null) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("userName", username);
                jSONObject.put("path", path);
                String link = miniProgramUri.buildUpon().appendQueryParameter("data", jSONObject.toString()).toString();
                if (link != null) {
                    return link;
                }
            }
            return "";
        } catch (Throwable thrown) {
            // JSONObject.put declares a checked JSONException; rethrow passes it on unwrapped to
            // the caller.
            throw rethrow(thrown);
        }
    }

    /**
     * True only for the demoapp, http or https schemes. A null URL, or one that Uri.parse reads
     * with no scheme (for example "lesson/1"), gives false.
     */
    public final boolean isSupportedScheme(String url) {
        String scheme;
        if (url == null || (scheme = Uri.parse(url).getScheme()) == null) {
            return false;
        }
        if (Intrinsics.areEqual(scheme, "demoapp") || allowedSchemes.contains(scheme)) {
            return true;
        }
        return false;
    }

    /**
     * Both parameters are checked non-null on entry. A blank URL is a no-op. For demoapp and
     * risegrowcom links, the host picks a branch (openMiniProgram, tab or open) and the path picks
     * the target. A host or path that matches nothing returns without any effect. The navigation
     * source comes from the link's nav_from parameter, or from fallbackNavFrom when that parameter
     * is absent.
     */
    public final void handleDeepLink(String url, String fallbackNavFrom, Bundle bundle) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fallbackNavFrom, "navFrom");
        boolean wxNotInstalled = false;
        if (!AppUtilsKt.isNotNullOrBlank(url)) {
            return;
        }
        // The current activity is used when it is still alive. Otherwise the context from
        // ToastUtils is used, which may not be an activity, so the launches below add
        // FLAG_ACTIVITY_NEW_TASK.
        WeakReference<Activity> weakReference = AppLifecycleCallbacks.current;
        Activity activity = weakReference != null ? weakReference.get() : null;
        Context context = activity;
        if (activity == null) {
            context = ToastUtils.getContext();
        }
        if (AppUtilsKt.isNotNullOrBlank(url)) {
            Uri deepLinkUri = Uri.parse(url);
            // Only these two schemes go through host routing. Any other scheme skips this block
            // and reaches the web-scheme check further down.
            if (Intrinsics.areEqual(deepLinkUri != null ? deepLinkUri.getScheme() : null, "demoapp") || Intrinsics.areEqual(deepLinkUri.getScheme(), "risegrowcom")) {
                String queryParameter = deepLinkUri.getQueryParameter("nav_from");
                if (queryParameter == null) {
                    queryParameter = fallbackNavFrom;
                }
                // Cannot fail, because the fallback was already checked non-null on entry.
                Intrinsics.checkNotNullExpressionValue(queryParameter, "deepLinkUri.getQueryParameter(PARAMETER_NAV_FROM) ?: navFrom");
                String host = deepLinkUri.getHost();
                if (host != null) {
                    // Dispatches on the host's hash first; the equals check in each case confirms
                    // the match, because two different strings can share a hash.
                    switch (host.hashCode()) {
                        case -878321277:
                            if (!host.equals("openMiniProgram")) {
                                return;
                            }
                            WeakReference<Activity> weakReference2 = AppLifecycleCallbacks.current;
                            Activity activity2 = weakReference2 != null ? weakReference2.get() : null;
                            if (activity2 == null) {
                                ToastUtils.getContext();
                            }
                            // Only the /wx path is handled; any other path under openMiniProgram
                            // is ignored.
                            if (Intrinsics.areEqual(deepLinkUri.getPath(), "/wx")) {
                                IWXAPI wxApi = ToastUtils.wxApi;
                                // When wxApi is null, the installed check is skipped and
                                // wxNotInstalled stays false, but no request is sent below either,
                                // so the link has no effect.
                                if (wxApi != null && !wxApi.isWXAppInstalled()) {
                                    wxNotInstalled = true;
                                }
                                if (wxNotInstalled) {
                                    // Tells the user that WeChat must be installed before the
                                    // content can be viewed, and stops.
                                    ToastUtils.showToast("请先安装微信App才能查看更多内容哦~");
                                    return;
                                }
                                try {
                                    // The data parameter carries the JSON made by
                                    // buildMiniProgramLink. If it is missing, or lacks userName or
                                    // path, the link is dropped without any effect.
                                    String queryParameter2 = deepLinkUri.getQueryParameter("data");
                                    if (queryParameter2 != null) {
                                        JSONObject jSONObject = new JSONObject(queryParameter2);
                                        if (jSONObject.has("userName") && jSONObject.has("path")) {
                                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                            req.userName = jSONObject.getString("userName");
                                            req.path = jSONObject.getString("path");
                                            req.miniprogramType = 0;
                                            if (wxApi != null) {
                                                wxApi.sendReq(req);
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                } catch (Exception e) {
                                    CrashReport.postCatchedException(new Throwable("deeplink 跳转小程序", e));
                                    e.printStackTrace();
                                    return;
                                }
                            } else {
                                return;
                            }
                        case 114581:
                            if (!host.equals("tab")) {
                                return;
                            }
                            WeakReference<Activity> weakReference3 = AppLifecycleCallbacks.current;
                            Activity activity3 = weakReference3 != null ? weakReference3.get() : null;
                            Context context3 = activity3;
                            if (activity3 == null) {
                                context3 = ToastUtils.getContext();
                            }
                            String path = deepLinkUri.getPath();
                            if (path != null) {
                                int hashCode = path.hashCode();
                                if (hashCode != -1571435240) {
                                    if (hashCode != 46613902) {
                                        if (hashCode == 48667 && path.equals("/my")) {
                                            Integer tabIndex = 2;
                                            Intrinsics.checkNotNullParameter(context3, "context");
                                            Intent intent = new Intent(context3, MainActivity.class);
                                            // Needed because context3 may be the non-activity
                                            // fallback context, which can only start an activity
                                            // into a new task.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("intent_tab_index", tabIndex);
                                            context3.startActivity(intent);
                                            return;
                                        }
                                        return;
                                    } else if (path.equals("/home")) {
                                        Integer tabIndex = 1;
                                        Intrinsics.checkNotNullParameter(context3, "context");
                                        Intent intent = new Intent(context3, MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("intent_tab_index", tabIndex);
                                        context3.startActivity(intent);
                                        return;
                                    } else {
                                        return;
                                    }
                                } else if (path.equals("/studies")) {
                                    Integer tabIndex = 0;
                                    Intrinsics.checkNotNullParameter(context3, "context");
                                    Intent intent = new Intent(context3, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("intent_tab_index", tabIndex);
                                    context3.startActivity(intent);
                                    return;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        case 3417674:
                            if (!host.equals("open")) {
                                return;
                            }
                            WeakReference<Activity> weakReference4 = AppLifecycleCallbacks.current;
                            Activity activity4 = weakReference4 != null ? weakReference4.get() : null;
                            Context context4 = activity4;
                            if (activity4 == null) {
                                context4 = ToastUtils.getContext();
                            }
                            // Reads nav_from again, falling back to the value resolved above. That
                            // value already includes fallbackNavFrom, so navFrom ends up equal to
                            // queryParameter.
                            String navFrom = deepLinkUri.getQueryParameter("nav_from");
                            if (navFrom == null) {
                                navFrom = queryParameter;
                            }
                            Intrinsics.checkNotNullExpressionValue(navFrom, "deepLink?.getQueryParameter(PARAMETER_NAV_FROM) ?: fallbackNavFrom");
                            // Links shared from H5 pages are tracked as in-app share entries
                            TrackingSource.source = Intrinsics.areEqual(navFrom, "h5Share") ? "App分享进入" : navFrom;
                            // The tracking source above is set before the path is checked, so even
                            // an unrecognised open path updates TrackingSource.source.
                            String path2 = deepLinkUri.getPath();
                            if (path2 != null) {
                                // Dispatches on the path's hash, with equals confirming each case
                                // just as for the host.
                                switch (path2.hashCode()) {
                                    case -1881239459: {
                                        if (!path2.equals("/lessonLearn")) {
                                            return;
                                        }
                                        // The full link is kept so the login screen receives it as
                                        // intent_url.
                                        String uri = deepLinkUri.toString();
                                        // A signed-out user is sent to login instead of the
                                        // lesson, and the original link goes along as intent_url.
                                        if (!AppSession.loggedIn) {
                                            Intent loginIntent = JsonUtils.createIntent(context4, "context", context4, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, "intent_is_first_enter", false);
                                            loginIntent.putExtra("intent_url", uri);
                                            context4.startActivity(loginIntent);
                                            return;
                                        }
                                        String queryParameter3 = deepLinkUri.getQueryParameter("saleGoodsId");
                                        Logger.log(Intrinsics.stringPlus("saleGoodsId=", queryParameter3));
                                        if (context4 == null) {
                                            return;
                                        }
                                        if (!AppSession.loggedIn) {
                                            Intent loginIntent = JsonUtils.createIntent(context4, "context", context4, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, "intent_is_first_enter", false);
                                            loginIntent.putExtra("intent_url", (String) null);
                                            context4.startActivity(loginIntent);
                                            return;
                                        }
                                        Intent intent = new Intent(context4, CurriculumLearnActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // With CLEAR_TOP, if a CurriculumLearnActivity is already
                                        // in the task, the activities above it are finished
                                        // instead of another copy being stacked on top.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("curriculum_id", queryParameter3);
                                        context4.startActivity(intent);
                                        return;
                                    }
                                    case -1717799429: {
                                        if (!path2.equals("/pictureBooks")) {
                                            return;
                                        }
                                        String uri2 = deepLinkUri.toString();
                                        // Same login gate as /lessonLearn: a signed-out user gets
                                        // the login screen, with this link as intent_url.
                                        if (!AppSession.loggedIn) {
                                            Intent loginIntent = JsonUtils.createIntent(context4, "context", context4, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, "intent_is_first_enter", false);
                                            loginIntent.putExtra("intent_url", uri2);
                                            context4.startActivity(loginIntent);
                                            return;
                                        }
                                        // The saleGoodsId parameter doubles as the picture-book id
                                        // for the detail screen.
                                        String queryParameter4 = deepLinkUri.getQueryParameter("saleGoodsId");
                                        if (context4 == null) {
                                            return;
                                        }
                                        if (!AppSession.loggedIn) {
                                            Intent loginIntent = JsonUtils.createIntent(context4, "context", context4, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, "intent_is_first_enter", false);
                                            loginIntent.putExtra("intent_url", (String) null);
                                            context4.startActivity(loginIntent);
                                            return;
                                        }
                                        Intent intent = new Intent(context4, PictureBooksDetailActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("picture_books_id", queryParameter4);
                                        context4.startActivity(intent);
                                        return;
                                    }
                                    case -1571435240:
                                        if (!path2.equals("/studies")) {
                                            return;
                                        }
                                        // Study routing is handed to StudyNavigator with only the
                                        // saleGoodsId parameter; the other two arguments are null.
                                        StudyNavigator.INSTANCE.openStudies(deepLinkUri.getQueryParameter("saleGoodsId"), null, null);
                                        return;
                                    case -363911879: {
                                        // The picture-book list needs no parameters and is opened
                                        // without any login check.
                                        if (!path2.equals("/pictureBooksList") || context4 == null) {
                                            return;
                                        }
                                        Intent intent = new Intent(context4, PictureBooksActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context4.startActivity(intent);
                                        return;
                                    }
                                    case 46727337: {
                                        if (!path2.equals("/link")) {
                                            return;
                                        }
                                        String queryParameter5 = deepLinkUri.getQueryParameter("url");
                                        if (queryParameter5 == null || !allowedSchemes.contains(Uri.parse(queryParameter5).getScheme())) {
                                            return;
                                        }
                                        // Absent means false. When present, every value other than
                                        // "false" or "0" (in any case) reads as true, and true
                                        // selects JSWebViewActivity over WebViewActivity.
                                        boolean booleanQueryParameter = deepLinkUri.getBooleanQueryParameter("useJsWebView", false);
                                        // The title may be null; it is passed on as
                                        // intent_web_title as it is.
                                        String queryParameter6 = deepLinkUri.getQueryParameter("title");
                                        if (booleanQueryParameter) {
                                            if (context4 == null) {
                                                return;
                                            }
                                            Intent intent = new Intent(context4, JSWebViewActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("intent_web_title", queryParameter6);
                                            intent.putExtra("intent_web_url", queryParameter5);
                                            context4.startActivity(intent);
                                            return;
                                        } else if (context4 == null) {
                                            return;
                                        } else {
                                            Intent intent = new Intent(context4, WebViewActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("intent_web_title", queryParameter6);
                                            intent.putExtra("intent_web_url", queryParameter5);
                                            context4.startActivity(intent);
                                            return;
                                        }
                                    }
                                    case 354961253: {
                                        // The lesson list needs no parameters and is opened
                                        // without any login check.
                                        if (!path2.equals("/lessonList") || context4 == null) {
                                            return;
                                        }
                                        Intent intent = new Intent(context4, CurriculumActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context4.startActivity(intent);
                                        return;
                                    }
                                    case 1448719514: {
                                        if (!path2.equals("/login")) {
                                            return;
                                        }
                                        // Opens login directly. Unlike the gated routes, no link
                                        // is passed as intent_url.
                                        Intent loginIntent = JsonUtils.createIntent(context4, "context", context4, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, "intent_is_first_enter", false);
                                        loginIntent.putExtra("intent_url", (String) null);
                                        context4.startActivity(loginIntent);
                                        return;
                                    }
                                    case 1951764007: {
                                        if (!path2.equals("/lesson")) {
                                            return;
                                        }
                                        // Opens the lesson introduction for saleGoodsId with
                                        // is_finish false; no login check is made on this route.
                                        String queryParameter7 = deepLinkUri.getQueryParameter("saleGoodsId");
                                        if (context4 == null) {
                                            return;
                                        }
                                        Intent intent = new Intent(context4, CurriculumIntroduceActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("curriculum_id", queryParameter7);
                                        intent.putExtra("is_finish", false);
                                        context4.startActivity(intent);
                                        return;
                                    }
                                    default:
                                        return;
                                }
                            } else {
                                return;
                            }
                        default:
                            return;
                    }
                } else {
                    return;
                }
            }
            // Reached only for schemes other than demoapp and risegrowcom. An http(s) URL opens in
            // the JavaScript web view with an empty title, and any other scheme, such as tel:, is
            // ignored.
            if (allowedSchemes.contains(deepLinkUri.getScheme())) {
                openWebPage("", url);
            }
            return;
        }
        Uri webUri = Uri.parse(url);
        if (allowedSchemes.contains(webUri != null ? webUri.getScheme() : null)) {
            if (bundle != null) {
                openWebPage("", url);
            } else if (context != null) {
                Intent intent = new Intent(context, JSWebViewActivity.class);
                intent.putExtra("intent_web_title", "");
                intent.putExtra("intent_web_url", url);
                context.startActivity(intent);
            }
        }
    }

    /**
     * A null URL does nothing. Otherwise it resolves a context the same way as handleDeepLink and
     * starts JSWebViewActivity with the given title and URL. If no context can be found, nothing
     * is launched.
     */
    public final void openWebPage(String title, String url) {
        if (url != null) {
            WeakReference<Activity> weakReference = AppLifecycleCallbacks.current;
            Activity activity = weakReference != null ? weakReference.get() : null;
            Context context = activity;
            if (activity == null) {
                context = ToastUtils.getContext();
            }
            if (context != null) {
                Intent intent = new Intent(context, JSWebViewActivity.class);
                // Required because the resolved context may be the non-activity fallback context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("intent_web_title", title);
                intent.putExtra("intent_web_url", url);
                context.startActivity(intent);
            }
        }
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
