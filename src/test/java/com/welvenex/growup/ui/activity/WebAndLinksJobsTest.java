package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.welvenex.growup.data.db.TaskInfo;
import com.welvenex.growup.data.db.TaskInfoDao;
import com.welvenex.growup.databinding.LayoutTitleBarBindingImpl;
import com.welvenex.growup.host.AppHost;
import com.welvenex.growup.host.AppTest;
import com.welvenex.growup.tools.download.ApkDownloader;
import com.welvenex.growup.widget.webview.JSWebView;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.Executors;

import app.core.AppLifecycleCallbacks;
import app.core.DeepLinkRouter;
import app.ui.webview.bridge.JsMessage;

public class WebAndLinksJobsTest extends AppTest {

    /**
     * For example, a base ending ".../rest/" becomes ".../pages/notice.html".
     */
    private String pageUrl(String name) {
        return backend.baseUrl().replace("/rest/", "/pages/" + name);
    }

    /** J42 from the home screen: the update's download fails (its file can't be written); once it can, the
     * notification's 继续 resumes it; the APK, recorded in Room, goes to the installer through the FileProvider, and
     * again from the notification. */
    @Test
    public void updateResumesFromNotificationAndInstalls() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // A host that prints into this buffer, so the installer intents can be counted at the end.
        host = new AppHost(new PrintStream(printed, true));
        // Only the check made while the main screen opens must see 1.2.2; finally restores 1.2.1
        // for other tests.
        backend.release(102020, "1.2.2");
        try {
            enterAsGuest(); // the main screen checks for an update when it opens
            host.waitFor(2000);
        } finally {
            backend.release(102010, "1.2.1");
        }
        MainActivity main = (MainActivity) host.current();
        // A directory where the APK file belongs (app_name.apk, holding x) keeps the download from
        // writing it; mkdirs makes both levels.
        File blocker = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), main.getString(com.welvenex.growup.R.string.app_name) + ".apk/x");
        assertTrue(blocker.mkdirs());
        host.tap("立即更新");
        host.waitFor(1000);
        // File.delete removes only empty directories, so x goes first and then the .apk directory,
        // which frees the path for the resume.
        assertTrue(blocker.delete() && blocker.getParentFile().delete());
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The failed download is the only notification at this point.
        Notification failed = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("下载失败", failed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("继续", failed.actions[0].title.toString());
        // Sends the 继续 action's PendingIntent as a tap on the notification would.
        failed.actions[0].actionIntent.send();
        host.waitFor(2000);
        // The download started above is the downloader's only task.
        TaskInfo task = ApkDownloader.realDownloader.getTasks().values().iterator().next();
        TaskInfoDao dao = KoinJavaComponent.get(TaskInfoDao.class);
        // The query runs off the main thread; Room by default refuses queries on the main thread.
        TaskInfo saved = Executors.newSingleThreadExecutor().submit(() -> dao.getTaskInfo(task.getId())).get();
        assertEquals(3, saved.getStatus()); // finished
        // The bytes recorded for the resumed download match the file on disk.
        assertEquals(new File(saved.getAbsolutePath()).length(), saved.getDownloadedBytes());
        // Tapping the finished notification hands the APK to the installer a second time.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        host.waitFor(500);
        // Splitting on the intent text gives one more piece than there are matches: two installs
        // give three pieces.
        assertEquals(printed.toString(), 2, printed.toString().split("act=android.intent.action.VIEW dat=content:").length - 1);
    }

    /** J43 + J49: About opens the user agreement in the web page screen, which loads it; feedback opens the form. */
    @Test
    public void aboutOpensAgreementAndFeedback() {
        logIn("13800000201");
        openAbout();
        host.tap("用户协议");
        WebViewActivity web = (WebViewActivity) host.current();
        // The title bar is reached through the generated binding classes, which expose its
        // titleView.
        assertEquals("用户协议", ((LayoutTitleBarBindingImpl) ((com.welvenex.growup.databinding.ActivityWebViewBindingImpl) web.binding).titleBar).titleView.getText().toString());
        assertEquals("https://app.example/userAgreement", web.binding.webView.getUrl());
        host.back();
        host.tap("意见与反馈");
        assertTrue(host.current() instanceof FeedbackActivity);
    }

    /** J44: feedback (from the me tab's settings, about) typed with spaces is sent, acknowledged and stored as typed;
     *  empty feedback is not sent. */
    @Test
    public void sendFeedback() {
        logIn("13800000202");
        openAbout();
        host.tap("意见与反馈");
        assertTrue(host.current() instanceof FeedbackActivity);
        // Submitted empty first: only the toast answers and nothing is sent.
        host.tap("提交");
        host.waitFor(1000);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        host.type("content_input", "视频 偶尔卡顿");
        host.tap("提交");
        host.waitFor(2000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The backend keeps the text as typed, the space included.
        assertTrue(backend.feedback().toString(), backend.feedback().contains("视频 偶尔卡顿"));
    }

    /** The signed-in user's about page: past the child step, the me tab, 设置, 关于我们. */
    private void openAbout() {
        if (host.current() instanceof AddChildActivity) host.tap("跳过");
        host.tap("mainNavMyGoals");
        host.tap("设置");
        host.tap("关于我们");
    }

    /** A JS web page: the camps home's 关于我们 banner (its jumpUrl, a web address) opens the page it links. */
    private JSWebViewActivity openJsPage() {
        enterAsGuest();
        host.tap("mainNavStudies");
        CampsHomeBanner.tap(host, "关于我们");
        return (JSWebViewActivity) host.current();
    }

    /** What the page posts to the bridge (window.JsBridgeNative.postMessage). */
    private void pageCalls(JSWebViewActivity page, String message) {
        ((JSWebView) shadowOf((WebView) page.binding.webView.getView()).getJavascriptInterface("JsBridgeNative")).postMessage(message);
        host.waitFor(1000);
    }

    private static String answer(JSWebViewActivity page) {
        // The bridge answers by evaluating script in the page; null when it has evaluated none.
        return shadowOf((WebView) page.binding.webView.getView()).getLastEvaluatedJavascript();
    }

    /** J48: a page's openWebView call through the JS bridge opens the link in a new JS web page, and is answered. */
    @Test
    public void jsBridgeOpensWebView() {
        JSWebViewActivity page = openJsPage();
        pageCalls(page, new JsMessage("openWebView", 7, new Object[]{"通知", pageUrl("notice.html")}).toString());
        JSWebViewActivity opened = (JSWebViewActivity) host.current();
        // A new JS web page opened, not the same one reloaded.
        assertTrue(opened != page);
        assertEquals(pageUrl("notice.html"), opened.binding.webView.getUrl());
        // The answer's data is a JSON array carried as a string.
        assertEquals("window.JsBridge.onCallback({\"method\":\"openWebView\",\"callbackId\":7,\"data\":\"[true]\"})", answer(page));
    }

    /** J48 rule: a message that is not the bridge's JSON is dropped; an unknown method is answered false; track and
     * openUrl (routed as a deep link) are answered true under their callbackId. */
    @Test
    public void jsBridgeParsesAndAnswers() {
        JSWebViewActivity page = openJsPage();
        // Plain text, not the bridge's JSON: dropped with no answer, so no script has run.
        pageCalls(page, "openWebView");
        assertNull(answer(page));
        pageCalls(page, new JsMessage("scan", 3, null).toString());
        assertEquals("window.JsBridge.onCallback({\"method\":\"scan\",\"callbackId\":3,\"data\":\"[false]\"})", answer(page));
        pageCalls(page, new JsMessage("track", 4, new Object[]{"h5_click", "{\"page\":\"about\"}"}).toString());
        assertTrue(answer(page), answer(page).contains("\"callbackId\":4,\"data\":\"[true]\""));
        pageCalls(page, new JsMessage("openUrl", 5, new Object[]{"risegrowcom://open/lessonList"}).toString());
        assertTrue(host.current() instanceof CurriculumActivity);
        assertTrue(answer(page), answer(page).contains("\"callbackId\":5,\"data\":\"[true]\""));
    }

    /** J49: offline, the web page shows its error state; back online, retry loads the page. */
    @Test
    public void webPageRetriesWhenOffline() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // Reports every network callback lost as each activity is created, so the web page starts
        // offline; unregistered right after the link opens so later screens keep the network.
        AppLifecycleCallbacks offline = new AppLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) callback.onLost(network.getActiveNetwork());
            }
        };
        app.registerActivityLifecycleCallbacks(offline);
        host.openLink("risegrowcom://open/link?title=" + Uri.encode("通知") + "&url=" + Uri.encode(pageUrl("notice.html")));
        app.unregisterActivityLifecycleCallbacks(offline);
        WebViewActivity web = (WebViewActivity) host.current();
        assertTrue(host.visibleText(), host.visibleText().contains("页面加载失败"));
        host.online();
        host.tap("点击重试");
        assertEquals(pageUrl("notice.html"), web.binding.webView.getUrl());
        assertTrue(!host.visibleText().contains("页面加载失败"));
    }

    /** J50: sharing a course (from the camp home's 全部课程) to a WeChat chat hands WeChat a web page of the course;
     *  WeChat's answer (sent) brings the user back to the course. */
    @Test
    public void shareCourseToWechat() {
        enterAsGuest();
        host.tap("全部课程");
        assertTrue(host.shows("英语启蒙小课堂"));
        host.scroll(false);
        host.tap("小小科学家");
        CurriculumIntroduceActivity course = (CurriculumIntroduceActivity) host.current();
        host.tap("分享");
        host.tap("微信好友");
        SendMessageToWX.Req req = (SendMessageToWX.Req) host.wechatRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("小小科学家", req.message.title);
        Uri url = Uri.parse(((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // The shared page's query carries the course's id and the share channel.
        assertEquals("1002", url.getQueryParameter("id"));
        assertEquals("600153", url.getQueryParameter("channelId"));
        host.wechatAnswers(BaseResp.ErrCode.ERR_OK);
        // The same course screen, not a new one opened by the answer.
        assertSame(course, host.current());
    }

    /** J52: a risegrowcom:// link from the browser opens the linked page in the app. */
    @Test
    public void deepLinkOpensWebPage() {
        String page = pageUrl("notice.html");
        host.openLink("risegrowcom://open/link?title=" + Uri.encode("家长须知") + "&url=" + Uri.encode(page));
        WebViewActivity web = (WebViewActivity) host.current();
        assertEquals(page, web.pageUrl);
        assertEquals("家长须知", web.pageTitle);
    }

    /**
     * The link is the assertion message, so a failure names the form that routed wrongly.
     */
    private static void routes(String link, Class<?> screen, String extra, Object value) {
        DeepLinkRouter.INSTANCE.handleDeepLink(link, "browser", null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(link, screen.getName(), started.getComponent().getClassName());
        if (extra != null) assertEquals(link, value, started.getExtras().get(extra));
    }

    /** J52 rule: each link form the router knows opens its screen with the link's values; signed out, the course and
     * picture-book links open login first; a mini-program link goes to WeChat. */
    @Test
    public void deepLinkForms() {
        String web = "https://app.example/p";
        Object[][] forms = {
                {"risegrowcom://tab/studies", MainActivity.class, "intent_tab_index", 0},
                {"risegrowcom://tab/home", MainActivity.class, "intent_tab_index", 1},
                {"risegrowcom://tab/my", MainActivity.class, "intent_tab_index", 2},
                {"risegrowcom://open/lesson?saleGoodsId=1002", CurriculumIntroduceActivity.class, "curriculum_id", "1002"},
                {"risegrowcom://open/lessonList", CurriculumActivity.class, null, null},
                {"risegrowcom://open/pictureBooksList", PictureBooksActivity.class, null, null},
                {"risegrowcom://open/studies?saleGoodsId=3001", StudiesDetailActivity.class, "studies_id", "3001"},
                {"risegrowcom://open/studies", StudiesActivity.class, null, null},
                {"risegrowcom://open/link?title=T&url=" + web, WebViewActivity.class, "intent_web_url", web},
                {"risegrowcom://open/link?useJsWebView=true&url=" + web, JSWebViewActivity.class, "intent_web_url", web},
                {web, JSWebViewActivity.class, "intent_web_url", web},
                {"risegrowcom://open/login", LoginActivity.class, null, null},
                {"risegrowcom://open/lessonLearn?saleGoodsId=5", LoginActivity.class, "intent_url", "risegrowcom://open/lessonLearn?saleGoodsId=5"},
                {"demoapp://open/pictureBooks?saleGoodsId=6", LoginActivity.class, "intent_url", "demoapp://open/pictureBooks?saleGoodsId=6"},
        };
        enterAsGuest(); // links come while the app is open
        for (Object[] form : forms) routes((String) form[0], (Class<?>) form[1], (String) form[2], form[3]);
        logIn("13800000204");
        // Signed in, the two links that went to login now open their own screens with the link's
        // id.
        routes("risegrowcom://open/lessonLearn?saleGoodsId=5", CurriculumLearnActivity.class, "curriculum_id", "5");
        routes("demoapp://open/pictureBooks?saleGoodsId=6", PictureBooksDetailActivity.class, "picture_books_id", "6");
        // The mini-program link built by the router is handed back to it, and it becomes a WeChat
        // launch request for that path.
        DeepLinkRouter.INSTANCE.handleDeepLink(DeepLinkRouter.INSTANCE.buildMiniProgramLink("gh_camp", "pages/camp"), "", null);
        assertEquals("pages/camp", ((WXLaunchMiniProgram.Req) host.wechatRequest()).path);
    }
}
