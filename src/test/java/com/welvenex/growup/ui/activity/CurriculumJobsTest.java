package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welvenex.growup.host.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Calendar;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class CurriculumJobsTest extends AppTest {

    /** Opens this course's introduction as a user does: the studies home's 全部课程 (the library), then its row. */
    private void openCourse(String name) {
        if (host.current() instanceof AddChildActivity) host.tap("跳过"); // a new user's first screen
        host.tap("mainNavStudies");
        host.tap("全部课程");
        // It scrolls only once, so the course must be on the first or second screen.
        if (!host.shows(name)) host.scroll(false);
        host.tap(name);
        host.waitFor(1500);
    }

    /** Goes back to the course's introduction, which reloads the course, and opens its learn page again (去学习). */
    private void learnAgain() {
        // At most five steps back. If the introduction is not reached, the 去学习 tap fails.
        for (int i = 0; i < 5 && !(host.current() instanceof CurriculumIntroduceActivity); i++) host.back();
        host.tap("去学习");
        host.waitFor(1500);
    }

    /** The pay page's order submitted with the agreement ticked; returns the order id (unpaid). */
    private String submitOrder() {
        CurriculumPayActivity pay = (CurriculumPayActivity) host.current();
        pay.binding.agreeView.performClick();
        // The submit listener is called directly. The agreement click just before it is what lets
        // the order through.
        pay.binding.submitOrderClick.onClick(pay.binding.agreeView);
        host.waitFor(2000);
        // weChatPayInfo stays null until an order is made.
        return pay.weChatPayInfo.getOrderId();
    }

    /** The pay page's order, confirmed by WeChat Pay's server. */
    private void payOnPayPage() {
        // This marks the order paid on the backend only. Callers still send WeChat's ERR_OK to
        // move the app on.
        backend.markPaid(submitOrder());
    }

    /** The video view tells its listeners of a new play state, as DKPlayer does when the player reports it. */
    private void playerState(VideoView view, int state) throws Exception {
        // getDeclaredMethod does not search superclasses, so the method is looked up on
        // BaseVideoView, where it is declared.
        Method set = BaseVideoView.class.getDeclaredMethod("setPlayState", int.class);
        set.setAccessible(true);
        set.invoke(view, state);
        // Leaves time for what the listeners send to the backend.
        host.waitFor(2000);
    }

    /** J16: the library lists the courses; the paid-price filter keeps the paid one; a course opens its introduction. */
    @Test
    public void browseAndFilterCourses() {
        enterAsGuest();
        host.tap("全部课程");
        assertTrue(host.shows("英语启蒙小课堂"));
        host.tap("全部价格"); // the filter popup
        host.tap("付费");
        host.tap("确定");
        host.waitFor(1000);
        assertFalse(host.visibleText(), host.visibleText().contains("英语启蒙小课堂"));
        host.tap("小小科学家");
        assertTrue(host.current() instanceof CurriculumIntroduceActivity);
        assertEquals("1002", ((CurriculumIntroduceActivity) host.current()).curriculumId);
    }

    /** J17: a course opened from the library (the camps home's 全部课程) shows its name, details, price, tags and,
     *  under its tab, the outline of its lessons. */
    @Test
    public void courseIntroductionShowsTheCourse() {
        enterAsGuest();
        host.tap("全部课程");
        host.waitFor(1500);
        host.tap("英语启蒙小课堂");
        host.waitFor(1500);
        String text = host.visibleText();
        assertTrue(text, text.contains("英语启蒙小课堂") && text.contains("适合 3-6 岁孩子的英语启蒙课。") && text.contains("免费")
                && text.contains("英语启蒙") && text.contains("3-6岁"));
        host.tap("课程大纲");
        assertTrue(host.visibleText(), host.visibleText().contains("Hello 你好") && host.visibleText().contains("Animals 动物"));
    }

    /** J17 + J23 + J25: enrol in a paid course; the pay page refuses an unticked agreement, then orders by WeChat
     *  Pay; a cancelled payment leaves the order pending and the pay page open; a paid one opens the pay-success
     *  page, whose QR code is saved once the storage permission is allowed and whose 去学习 opens the course. */
    @Test
    public void enrolPayAndLearn() {
        logIn("13800000201");
        openCourse("小小科学家");
        host.tap("立即报名");
        CurriculumPayActivity pay = (CurriculumPayActivity) host.current();
        assertTrue(host.visibleText(), host.visibleText().contains("小小科学家"));
        pay.binding.submitOrderClick.onClick(pay.binding.agreeView); // agreement not ticked
        host.waitFor(1500);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("请勾选"));
        // No order was made while the agreement was unticked.
        assertNull(pay.weChatPayInfo);
        String orderId = submitOrder();
        host.wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancelled payment keeps this same pay page on top.
        assertSame(host.describe(), pay, host.current());
        backend.markPaid(orderId); // refused unless the order is still pending
        host.wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(host.describe(), host.current() instanceof PaySuccessActivity);
        assertTrue(host.visibleText(), host.visibleText().contains("您已成功购买《小小科学家》"));
        host.tap("保存二维码");
        host.answerPermission(true);
        host.waitFor(500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        host.tap("去学习");
        host.waitFor(1500);
        assertTrue(host.describe(), host.current() instanceof CurriculumLearnActivity);
        assertEquals("1002", ((CurriculumLearnActivity) host.current()).curriculumId);
    }

    /** J18: a free course is claimed and opens for learning; the claim reached the backend. */
    @Test
    public void claimFreeCourse() {
        logIn("13800000202");
        openCourse("英语启蒙小课堂");
        host.tap("免费领取");
        assertTrue(host.describe(), host.current() instanceof CurriculumLearnActivity);
        host.back(); // the introduction reloads the course, now claimed
        assertTrue(host.visibleText(), host.visibleText().contains("去学习"));
    }

    /** J20: in an unpaid course the first lesson plays as a trial, a later one asks for payment; once paid there
     *  the page reloads its lessons (none learned yet) and the later one plays. */
    @Test
    public void learnPageLessons() {
        logIn("13800000203");
        openCourse("小小科学家");
        host.tap("立即学习"); // the unpaid course's learn page
        host.tap("1、会跳舞的葡萄干");
        assertTrue(host.describe(), host.current() instanceof CurriculumLandscapeLearnActivity);
        host.back();
        host.tap("2、彩虹在哪里");
        assertTrue(host.describe(), host.current() instanceof CurriculumPayActivity);
        payOnPayPage();
        host.wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(host.describe(), host.current() instanceof PaySuccessActivity);
        // the introduction under the learn page opens a pay-success page of its own too: back past both
        for (int i = 0; i < 3 && host.current() instanceof PaySuccessActivity; i++) host.back();
        // "已学0/2节": none of the course's two lessons has been learned yet.
        assertTrue(host.visibleText(), host.visibleText().contains("已学0/2节"));
        host.tap("2、彩虹在哪里");
        assertTrue(host.describe(), host.current() instanceof CurriculumLandscapeLearnActivity);
    }

    /** J21: full-screen play saves progress and, at the end, marks the lesson finished on the backend. */
    @Test
    public void watchLessonFullScreen() throws Exception {
        logIn("13800000204");
        openCourse("英语启蒙小课堂");
        host.tap("免费领取");
        host.tap("1、Hello 你好");
        CurriculumLandscapeLearnActivity video = (CurriculumLandscapeLearnActivity) host.current();
        // A progress report like the ones the controller's listener gets during play, so the page
        // saves progress.
        video.getVideoController().getProgressListener().invoke(300_000, 5_000);
        host.waitFor(1500);
        playerState(video.videoView, BaseVideoView.STATE_PLAYBACK_COMPLETED);
        learnAgain();
        // The one completed lesson of three shows as 1/3.
        assertTrue(host.visibleText(), host.visibleText().contains("已学1/3节"));
    }

    /** J19: the parent course, listed among the online courses of the camp a camps-home banner opens, is bought on
     *  its introduction and plays in its page; the finished lesson counts when the page opens again. */
    @Test
    public void watchParentCourse() throws Exception {
        logIn("13800000205");
        if (host.current() instanceof AddChildActivity) host.tap("跳过");
        CampsHomeBanner.tap(host, "海洋营");
        host.tap("线上课程");
        host.tap("父母的陪伴课");
        assertTrue(host.describe(), host.current() instanceof CurriculumIntroduceActivity);
        host.tap("立即报名");
        payOnPayPage();
        host.wechatAnswers(BaseResp.ErrCode.ERR_OK);
        host.tap("去学习");
        assertTrue(host.describe(), host.current() instanceof CurriculumDetailActivity);
        host.tap("继续学习");
        // Completing the course's single lesson shows as 已学 1/1 once the page reopens.
        playerState(((CurriculumDetailActivity) host.current()).binding.videoView, BaseVideoView.STATE_PLAYBACK_COMPLETED);
        host.back();
        host.tap("去学习");   // the introduction, now of a bought course, opens the page again
        assertTrue(host.describe(), host.current() instanceof CurriculumDetailActivity);
        assertTrue(host.visibleText(), host.visibleText().contains("已学 1/1") && host.visibleText().contains("倾听的力量"));
    }

    /** J22: a child's course, all lessons watched (the J21 path), opens its report with the progress computed from
     *  them, the courses it recommends and the certificate dialog naming the child, whose image is saved once the
     *  storage permission is allowed; the learn page's certificate entry shows the certificate. */
    @Test
    public void learningReportAndCertificate() throws Exception {
        logIn("13800000206");
        host.type("请输入孩子昵称", "小明"); // typed, so that 确定 turns on
        host.tap("skip");   // the birthday row
        // The second argument is months to move from today's month. In August, for example, MAY −
        // AUGUST = 4 − 7 = −3, so three months back.
        pickDate("2020", Calendar.MAY - Calendar.getInstance().get(Calendar.MONTH), "06 May 2020");
        host.tap("确定");
        host.waitFor(1500);
        host.tap("我的"); // the Me page reads the child
        host.waitFor(1500);
        openCourse("英语启蒙小课堂");
        host.tap("免费领取");
        host.tap("1、Hello 你好");
        CurriculumLandscapeLearnActivity video = (CurriculumLandscapeLearnActivity) host.current();
        // Each completion finishes one of the three lessons in the same view. The third one opens
        // the report.
        for (int lesson = 0; lesson < 3; lesson++) playerState(video.videoView, BaseVideoView.STATE_PLAYBACK_COMPLETED);
        assertTrue(host.describe(), host.current() instanceof CurriculumLearningReportActivity);
        // The report names the child typed above.
        assertTrue(host.visibleText(), host.visibleText().contains("恭喜 小明 同学"));
        host.tap("保存图片");
        host.answerPermission(true);
        host.waitFor(500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        host.tap("iv_close");
        assertTrue(host.visibleText(), host.visibleText().contains("已学完3节课") && host.visibleText().contains("推荐课程"));
        learnAgain();
        ((CurriculumLearnActivity) host.current()).binding.certificateText.performClick();
        host.waitFor(500);
        assertTrue(host.describe(), host.current() instanceof CurriculumCertificateActivity);
        assertTrue(host.visibleText(), host.visibleText().contains("恭喜 小明 同学"));
    }
}
