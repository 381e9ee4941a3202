package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvenex.growup.host.AppTest;
import com.welvenex.growup.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import app.dialog.ScreenPopupWindow;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class CurriculumJobsTest extends AppTest {

    @Before
    public void videosPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300_000, 0));
    }

    private static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private void open(Class<?> type, String key, String id) {
        host.start(screen(type).putExtra(key, id));
        host.waitFor(1500);
    }

    /** The pay page's order, confirmed by WeChat Pay's server; returns the order id. */
    private String payOnPayPage() {
        CurriculumPayActivity pay = (CurriculumPayActivity) host.current();
        pay.binding.agreeView.performClick();
        pay.binding.submitOrderClick.onClick(pay.binding.agreeView);
        host.waitFor(2000);
        String orderId = pay.weChatPayInfo.getOrderId();
        backend.markPaid(orderId);
        return orderId;
    }

    /** What WeChat does after a payment: it starts WXPayEntryActivity with its PayResp. */
    private void wechatReportsPaid() {
        PayResp resp = new PayResp();
        resp.errCode = 0;
        wechatCallsBack(WXPayEntryActivity.class, resp);
    }

    /** The video view tells its listeners of a new play state, as DKPlayer does when the player reports it. */
    private void playerState(VideoView view, int state) throws Exception {
        Method set = BaseVideoView.class.getDeclaredMethod("setPlayState", int.class);
        set.setAccessible(true);
        set.invoke(view, state);
        host.waitFor(2000);
    }

    /** J16: the library lists the courses; the paid-price filter keeps the paid one; a course opens its introduction. */
    @Test
    public void browseAndFilterCourses() {
        host.start(screen(CurriculumActivity.class));
        host.waitFor(1500);
        assertTrue(host.visibleText(), host.visibleText().contains("英语启蒙小课堂"));
        CurriculumActivity library = (CurriculumActivity) host.current();
        host.tap("全部价格");
        ScreenPopupWindow popup = library.getScreenPopup();
        host.waitFor(500);
        popup.getBinding().secondRecycler.findViewHolderForAdapterPosition(2).itemView.performClick(); // 付费
        popup.getBinding().confirmButton.performClick();
        host.waitFor(2000);
        assertFalse(host.visibleText(), host.visibleText().contains("英语启蒙小课堂"));
        host.tap("小小科学家");
        assertTrue(host.current() instanceof CurriculumIntroduceActivity);
        assertEquals("1002", ((CurriculumIntroduceActivity) host.current()).curriculumId);
    }

    /** J17 + J23: enrol in a paid course; the pay page orders it by WeChat Pay; once paid the course is open to learn. */
    @Test
    public void enrolAndPay() {
        logIn("13800000201");
        open(CurriculumIntroduceActivity.class, "curriculum_id", "1002");
        host.tap("立即报名");
        assertTrue(host.current() instanceof CurriculumPayActivity);
        assertTrue(host.visibleText(), host.visibleText().contains("小小科学家"));
        payOnPayPage();
        open(CurriculumIntroduceActivity.class, "curriculum_id", "1002");
        assertTrue(host.visibleText(), host.visibleText().contains("去学习"));
    }

    /** J18: a free course is claimed and opens for learning; the claim reached the backend. */
    @Test
    public void claimFreeCourse() {
        logIn("13800000202");
        open(CurriculumIntroduceActivity.class, "curriculum_id", "1001");
        host.tap("免费领取");
        assertTrue(host.describe(), host.current() instanceof CurriculumLearnActivity);
        open(CurriculumIntroduceActivity.class, "curriculum_id", "1001");
        assertTrue(host.visibleText(), host.visibleText().contains("去学习"));
    }

    /** J20: in an unpaid course the first lesson plays as a trial, a later one asks for payment. */
    @Test
    public void learnPageLessons() {
        logIn("13800000203");
        open(CurriculumLearnActivity.class, "curriculum_id", "1002");
        host.tap("2、彩虹在哪里");
        assertTrue(host.describe(), host.current() instanceof CurriculumPayActivity);
        host.back();
        host.tap("1、会跳舞的葡萄干");
        assertTrue(host.describe(), host.current() instanceof CurriculumLandscapeLearnActivity);
    }

    /** J21: full-screen play saves progress and, at the end, marks the lesson finished on the backend. */
    @Test
    public void watchLessonFullScreen() throws Exception {
        logIn("13800000204");
        open(CurriculumIntroduceActivity.class, "curriculum_id", "1001");
        host.tap("免费领取");
        host.tap("1、Hello 你好");
        CurriculumLandscapeLearnActivity video = (CurriculumLandscapeLearnActivity) host.current();
        video.getVideoController().getProgressListener().invoke(300_000, 5_000);
        host.waitFor(1500);
        playerState(video.videoView, BaseVideoView.STATE_PLAYBACK_COMPLETED);
        open(CurriculumLearnActivity.class, "curriculum_id", "1001");
        assertTrue(host.visibleText(), host.visibleText().contains("已学1/3节"));
    }

    /** J19: a bought parent course plays in the page; the finished lesson reaches the backend. */
    @Test
    public void watchParentCourse() throws Exception {
        logIn("13800000205");
        host.start(screen(CurriculumPayActivity.class).putExtra("intent_curriculum_id", "1003")
                .putExtra("intent_is_child_curriculum", false));
        payOnPayPage();
        open(CurriculumDetailActivity.class, "curriculum_id", "1003");
        host.tap("继续学习");
        playerState(((CurriculumDetailActivity) host.current()).binding.videoView, BaseVideoView.STATE_PLAYBACK_COMPLETED);
        open(CurriculumDetailActivity.class, "curriculum_id", "1003");
        assertTrue(host.visibleText(), host.visibleText().contains("已学 1/1"));
    }

    /** J22: the report shows the course and the recommended courses. */
    @Test
    public void learningReport() {
        logIn("13800000206");
        open(CurriculumLearningReportActivity.class, "curriculum_id", "1001");
        host.waitFor(1500);
        if (host.visibleText().contains("保存图片")) host.tap("iv_close"); // the certificate dialog
        String text = host.visibleText(); // the course's name, then the first recommended course (nothing claimed yet)
        assertTrue(text, text.indexOf("英语启蒙小课堂") != text.lastIndexOf("英语启蒙小课堂"));
    }

    /** J25: "go and learn" on the payment-success page opens the child course's learning page. */
    @Test
    public void paySuccessGoesToLearn() {
        logIn("13800000207");
        host.start(screen(PaySuccessActivity.class).putExtra("intent_curriculum_id", "1001")
                .putExtra("intent_curriculum_name", "英语启蒙小课堂").putExtra("intent_is_child_curriculum", true));
        ((PaySuccessActivity) host.current()).binding.mLearnClick.onClick(null);
        host.waitFor(1500);
        assertTrue(host.describe(), host.current() instanceof CurriculumLearnActivity);
        assertEquals("1001", ((CurriculumLearnActivity) host.current()).curriculumId);
    }
}
