package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.welvenex.growup.databinding.ActivityAboutBindingImpl;
import com.welvenex.growup.databinding.ActivityFeedbackBindingImpl;
import com.welvenex.growup.databinding.LayoutTitleBarBindingImpl;
import com.welvenex.growup.host.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtils;
import app.core.AppSession;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WebAndLinksJobsTest extends AppTest {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** J43 + J49: About opens the user agreement in the web page screen, which loads it; feedback opens the form. */
    @Test
    public void aboutOpensAgreementAndFeedback() {
        logIn("13800000201");
        host.start(intent(AboutActivity.class));
        ActivityAboutBindingImpl about = (ActivityAboutBindingImpl) ((AboutActivity) host.current()).binding;
        about.mboundView1.performClick();
        host.waitFor(1000);
        WebViewActivity web = (WebViewActivity) host.current();
        assertEquals("用户协议", ((LayoutTitleBarBindingImpl) ((com.welvenex.growup.databinding.ActivityWebViewBindingImpl) web.binding).titleBar).titleView.getText().toString());
        assertEquals("https://app.example/userAgreement", web.binding.webView.getUrl());
        host.back();
        about.mboundView3.performClick();
        host.waitFor(1000);
        assertTrue(host.current() instanceof FeedbackActivity);
    }

    /** J44: typed feedback is sent and acknowledged; empty feedback is not sent. */
    @Test
    public void sendFeedback() {
        logIn("13800000202");
        host.start(intent(FeedbackActivity.class));
        FeedbackActivity feedback = (FeedbackActivity) host.current();
        View submit = ((ActivityFeedbackBindingImpl) feedback.binding).mboundView1;
        submit.performClick();
        host.waitFor(1000);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        host.type("content_input", "视频偶尔卡顿");
        submit.performClick();
        host.waitFor(2000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** J45: a claimed course shows under the child-course tab of My courses. */
    @Test
    public void myCoursesListClaimedCourse() throws Exception {
        logIn("13800000203");
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "grow-service/grow/draw/curriculum/save")
                .header("authorization", AppSession.tokenInfo.getToken())
                .post(new FormBody.Builder().add("saleGoodsId", "1001").build()).build()).execute().close();
        host.start(intent(MyCurriculumActivity.class));
        host.waitFor(2500);
        assertTrue(host.visibleText(), host.visibleText().contains("英语启蒙小课堂"));
    }

    /** J48: the JS bridge's openWebView, called as a page calls it, opens the link in a new JS web page. */
    @Test
    public void jsBridgeOpensWebView() throws Exception {
        host.start(intent(JSWebViewActivity.class).putExtra("intent_web_title", "活动")
                .putExtra("intent_web_url", backend.baseUrl().replace("/rest/", "/pages/about.html")));
        JSWebViewActivity page = (JSWebViewActivity) host.current();
        page.new JsApi().openWebView("通知", backend.baseUrl().replace("/rest/", "/pages/notice.html"));
        host.waitFor(1000);
        JSWebViewActivity opened = (JSWebViewActivity) host.current();
        assertTrue(opened != page);
        assertTrue(opened.binding.webView.getUrl().endsWith("/pages/notice.html"));
    }

    /** J50: sharing a course to a WeChat chat hands WeChat a web page of the course. */
    @Test
    public void shareCourseToWechat() {
        List<Object> sent = new ArrayList<>();
        IWXAPI app = ToastUtils.wxApi;
        ToastUtils.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add(args[0]);
                    return app != null ? method.invoke(app, args) : method.getReturnType() == boolean.class ? false : null;
                });
        try {
            host.start(intent(CurriculumIntroduceActivity.class).putExtra("curriculum_id", "1002"));
            host.waitFor(1500);
            CurriculumIntroduceActivity course = (CurriculumIntroduceActivity) host.current();
            ((LayoutTitleBarBindingImpl) ((com.welvenex.growup.databinding.ActivityCurriculumIntroduceBindingImpl) course.binding).mboundView0).rightImageView.performClick();
            host.waitFor(500);
            course.getShareDialog().binding.wechatButton.performClick();
            host.waitFor(500);
            SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
            assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
            assertEquals("小小科学家", req.message.title);
            Uri url = Uri.parse(((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertEquals("1002", url.getQueryParameter("id"));
            assertEquals("600153", url.getQueryParameter("channelId"));
        } finally {
            ToastUtils.wxApi = app;
        }
    }

    /** J52: a risegrowcom:// link from the browser opens the linked page in the app. */
    @Test
    public void deepLinkOpensWebPage() {
        String page = backend.baseUrl().replace("/rest/", "/pages/notice.html");
        List<android.app.Activity> opened = new ArrayList<>();   // the host lets MainActivity's cleared task come last
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
                new app.core.AppLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) {
                        opened.add(activity);
                    }
                });
        host.start(intent(SchemeActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(
                "risegrowcom://open/link?title=" + Uri.encode("家长须知") + "&url=" + Uri.encode(page))));
        WebViewActivity web = (WebViewActivity) opened.stream().filter(a -> a instanceof WebViewActivity).findFirst().get();
        assertEquals(page, web.pageUrl);
        assertEquals("家长须知", web.pageTitle);
    }
}
