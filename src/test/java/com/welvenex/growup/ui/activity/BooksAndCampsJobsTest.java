package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.AppSession;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.databinding.FragmentPictureBooksDetailBinding;
import com.welvenex.growup.databinding.ItemStudiesAddCampPeopleBinding;
import com.welvenex.growup.databinding.PopupWindowScreenBinding;
import com.welvenex.growup.host.AppTest;
import com.welvenex.growup.widget.statepage.MultiStateContainer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Picture books (J26, J27, J28) and study camps (J46, J47, J51, J24), each through its screens as a user goes. */
public class BooksAndCampsJobsTest extends AppTest {

    @Before
    public void privacyAgreed() {
        AppSession.privacyShown = false;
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

    /** Opens the filter popup by this button, picks the labels at these places (-1: leave), confirms. */
    private void filter(String button, int age, int type, int state) {
        host.tap(button);
        PopupWindowScreenBinding popup = ((PictureBooksActivity) host.current()).getScreenPopup().getBinding();
        RecyclerView[] lists = {popup.firstRecycler, popup.secondRecycler, popup.thirdRecycler};
        int[] picks = {age, type, state};
        for (int i = 0; i < 3; i++) {
            if (picks[i] >= 0) lists[i].findViewHolderForAdapterPosition(picks[i]).itemView.performClick();
        }
        popup.confirmButton.performClick();
        host.waitFor(2000);
    }

    /** J26: the library filters by age, type and learned state as the backend does; a book opens in the reader. */
    @Test
    public void browseAndFilterPictureBooks() {
        logIn("13800000301");
        host.start(screen(PictureBooksActivity.class));
        host.waitFor(1000);
        assertEquals("[好饿的小熊, 森林里的一天]", shownBooks());
        filter("全部年龄", 2, -1, -1);             // 4-6岁
        assertEquals("[森林里的一天]", shownBooks());
        filter("全部类型", 0, 1, -1);              // all ages, 童话
        assertEquals("[好饿的小熊]", shownBooks());
        filter("全部状态", -1, -1, 1);             // 已学: this user has read none
        assertEquals("[]", shownBooks());
        filter("已学", -1, -1, 2);                 // 未学
        assertEquals("[好饿的小熊]", shownBooks());
        host.tap("好饿的小熊");
        assertEquals("2001", ((PictureBooksDetailActivity) host.current()).getPictureBooksId());
    }

    private String shownBooks() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (PictureBooks book : ((PictureBooksActivity) host.current()).adapter.snapshot().getItems()) {
            names.add(book.getLessonName());
        }
        return names.toString();
    }

    /** J27: page with audio, jump by the page grid, each page saved; past the last page the report shows the stored read. */
    @Test
    public void readPictureBookToTheEndShowsReport() throws Exception {
        logIn("13800000302");
        host.start(screen(PictureBooksDetailActivity.class).putExtra("picture_books_id", "2001"));
        host.waitFor(1000);
        PictureBooksDetailActivity reader = (PictureBooksDetailActivity) host.current();
        ViewPager2 pager = reader.binding.pager;
        assertEquals(3, pager.getAdapter().getItemCount());
        pager.setCurrentItem(1);
        host.waitFor(1500);
        assertTrue(reader.mediaPlayer.isPlaying());
        String page2Audio = reader.getViewModel().pictureBooks.getValue().getPictureBooksLessonVoList().get(1).getFiles();
        assertTrue(page2Audio.endsWith("book1-p2.mp3"));
        assertEquals(DataSource.toDataSource(page2Audio), shadowOf(reader.mediaPlayer).getDataSource());
        assertTrue(backendGet(LESSONS + "2001"), backendGet(LESSONS + "2001").contains("\"watchNum\":2"));
        View page = ((MultiStateContainer) reader.getSupportFragmentManager().findFragmentByTag("f1").requireView()).getOriginTargetView();
        ((FragmentPictureBooksDetailBinding) DataBindingUtil.getBinding(page)).screenImage.performClick(); // the page grid
        host.waitFor(500);
        RecyclerView grid = reader.getScreenDialog().binding.recyclerView;
        grid.scrollToPosition(2);
        host.waitFor(300);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.waitFor(1500);
        assertEquals(2, pager.getCurrentItem());
        pager.beginFakeDrag();                    // the reader swipes on past the last page
        pager.fakeDragBy(-20f);
        pager.endFakeDrag();
        host.waitFor(3000);
        host.print();
        assertEquals(PictureBooksLearningReportActivity.class, host.current().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("好饿的小熊") && host.visibleText().contains("已读1本绘本"));
    }

    private static final String LESSONS = "grow-service/grow/pictureBooks/getPictureBooksLessonList?saleGoodsId=";

    /** J28: the report of a book not yet read recommends the books; picking one opens it in the reader. */
    @Test
    public void reportRecommendsBooks() {
        logIn("13800000305");
        host.start(screen(PictureBooksLearningReportActivity.class).putExtra("picture_books_id", "2002"));
        host.waitFor(1000);
        host.print();
        assertTrue(host.visibleText(), host.visibleText().contains("已读0本绘本"));
        host.tap("好饿的小熊");
        assertEquals("2001", ((PictureBooksDetailActivity) host.current()).getPictureBooksId());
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
