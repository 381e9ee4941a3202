package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.AppSession;

import com.welvenex.growup.databinding.ItemStudiesAddCampPeopleBinding;
import com.welvenex.growup.host.AppTest;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Picture books (J26, J27, J28) and study camps (J46, J47, J51, J24), each through its screens as a user goes. */
public class BooksAndCampsJobsTest extends AppTest {

    @Before
    public void privacyAgreed() {
        AppSession.privacyShown = false;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** What the backend answers the logged-in user on this path (to see what reached it). */
    private static String backendGet(String path) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("growup.base.url") + path)
                .header("authorization", AppSession.tokenInfo.getToken()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** J26: the library lists the books; a logged-in user taps one and the reader opens it (J27). */
    @Test
    public void browsePictureBooksAndOpenOne() {
        logIn("13800000301");
        host.start(screen(PictureBooksActivity.class));
        host.waitFor(2000);
        host.print();
        assertTrue(host.visibleText(), host.visibleText().contains("好饿的小熊"));
        host.tap("好饿的小熊");
        host.waitFor(2000);
        assertEquals(PictureBooksDetailActivity.class, host.current().getClass());
        assertEquals("2001", ((PictureBooksDetailActivity) host.current()).getPictureBooksId());
    }

    /** J27 + J28: pages through a book to the end; the report opens. */
    @Test
    public void readPictureBookToTheEndShowsReport() {
        logIn("13800000302");
        host.start(screen(PictureBooksDetailActivity.class).putExtra("picture_books_id", "2002"));
        host.waitFor(2000);
        host.print();
        ViewPager2 pager = ((PictureBooksDetailActivity) host.current()).binding.pager;
        assertEquals(2, pager.getAdapter().getItemCount());
        pager.setCurrentItem(1, false);
        host.waitFor(1500);
        pager.beginFakeDrag();           // the reader swipes on past the last page
        pager.fakeDragBy(-20f);
        pager.endFakeDrag();
        host.waitFor(3000);
        host.print();
        assertEquals(PictureBooksLearningReportActivity.class, host.current().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("森林里的一天"));
    }

    /** J46: the camp list; a camp with a WeChat mini program (yzGh) is opened through WeChat, which this device lacks. */
    @Test
    public void browseCampsAndOpenMiniProgram() {
        host.start(screen(StudiesActivity.class));
        host.waitFor(2000);
        host.print();
        assertTrue(host.visibleText(), host.visibleText().contains("上海科学探索营"));
        host.tap("上海科学探索营");
        assertEquals("请先安装微信App才能查看更多内容哦~", ShadowToast.getTextOfLatestToast());
    }

    /** J47 + J51: camp detail, consult (QR dialog, saved with the storage permission granted), then apply (J24). */
    @Test
    public void campDetailConsultAndApply() {
        logIn("13800000303");
        host.start(screen(StudiesDetailActivity.class).putExtra("studies_id", "3001"));
        host.waitFor(2000);
        host.print();
        assertTrue(host.visibleText(), host.visibleText().contains("营地体验"));
        host.tap("tv_consult");
        host.print();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.tap("tv_download_qr");
        host.waitFor(2000);
        host.print();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        host.tap("立即报名");
        host.waitFor(2000);
        assertEquals(StudiesPayActivity.class, host.current().getClass());
    }

    /** J24: one child on the first date, agree, submit: the backend makes the order; then WeChat is asked to pay. */
    @Test
    public void payForCampByWeChat() throws Exception {
        logIn("13800000304");
        host.start(screen(StudiesPayActivity.class).putExtra("intent_studies_id", "3001"));
        host.waitFor(2000);
        host.print();
        RecyclerView people = ((StudiesPayActivity) host.current()).binding.payMethodList;
        ItemStudiesAddCampPeopleBinding child = DataBindingUtil.getBinding(people.getChildAt(0));
        child.plusButton.performClick();
        host.waitFor(500);
        assertTrue(host.visibleText(), host.visibleText().contains("¥2999.00"));
        host.tap("back_image");
        host.tap("提交订单");
        host.waitFor(2500);
        host.print();
        String orders = backendGet("mall-service/mall/order/getOrderList?page=1&limit=10");
        assertTrue(orders, orders.contains("上海科学探索营") && orders.contains("2999.00"));

    }
}
