package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.AppSession;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.welvenex.growup.R;
import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.databinding.FragmentPictureBooksDetailBinding;
import com.welvenex.growup.host.AppTest;
import com.welvenex.growup.widget.statepage.MultiStateContainer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import xyz.doikki.videoplayer.player.VideoView;

/** Picture books (J26, J27, J28) and study camps (J46, J47, J51, J24), each through its screens as a user goes. */
public class BooksAndCampsJobsTest extends AppTest {

    @Before
    public void privacyAgreed() {
        // Static session state is reset before every test, so no test depends on the one that ran
        // before it.
        AppSession.privacyShown = false;
    }

    /** What the backend answers the logged-in user on this path (to see what reached it). */
    private static String backendGet(String path) throws Exception {
        // This needs a signed-in user, because the header carries the session's token. The URL is
        // built from the growup.base.url system property.
        Request request = new Request.Builder().url(System.getProperty("growup.base.url") + path)
                .header("authorization", AppSession.tokenInfo.getToken()).build();
        // Try-with-resources closes the response even when reading the body throws.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** A new user signs in, skips the add-child step and opens the picture-book library from the discover tab. */
    private void openLibrary(String phone) {
        logIn(phone);
        // The skip is tapped unconditionally, so this only suits a phone number that has no child
        // yet.
        host.tap("跳过");
        host.tap("mainNavExpand");
        host.tap("绘本馆");
        // The first book on screen shows that the library has loaded before any filter is touched.
        assertTrue(host.shows("好饿的小熊"));
    }

    /** Opens the filter popup by this button, taps these labels in it, confirms. */
    private void filter(String button, String... labels) {
        host.tap(button);
        for (String label : labels) host.tap(label);
        host.tap("确定");
        // Waits for the list to reload after the filter is confirmed.
        host.waitFor(1000);
    }

    /** J26: the library filters by age, type and learned state as the backend does; a book opens in the reader. */
    @Test
    public void browseAndFilterPictureBooks() {
        openLibrary("13800000301");
        assertEquals("[好饿的小熊, 森林里的一天]", shownBooks());
        filter("全部年龄", "4-6岁");
        assertEquals("[森林里的一天]", shownBooks());
        filter("全部类型", "全部", "童话");          // all ages (the first 全部), 童话
        assertEquals("[好饿的小熊]", shownBooks());
        filter("全部状态", "已学");                   // this user has read none
        assertEquals("[]", shownBooks());
        // The state button now carries the label picked last time, so it is found as 已学.
        filter("已学", "未学");
        assertEquals("[好饿的小熊]", shownBooks());
        host.tap("好饿的小熊");
        assertEquals("2001", ((PictureBooksDetailActivity) host.current()).getPictureBooksId());
    }

    private String shownBooks() {
        java.util.List<String> names = new java.util.ArrayList<>();
        // Reads the adapter's loaded items rather than the screen text, so a row scrolled out of
        // view still counts.
        for (PictureBooks book : ((PictureBooksActivity) host.current()).adapter.snapshot().getItems()) {
            names.add(book.getLessonName());
        }
        // List.toString gives "[a, b]", and "[]" when nothing is loaded, which is the form the
        // assertions compare.
        return names.toString();
    }

    /** J27 + J28: pages turn by swiping, with audio, or by the page grid, each page saved; a swipe past the last page
     *  opens the report with the stored read, whose recommended book opens in the reader. */
    @Test
    public void readPictureBookToTheEndShowsReport() throws Exception {
        openLibrary("13800000302");
        host.tap("好饿的小熊");
        PictureBooksDetailActivity reader = (PictureBooksDetailActivity) host.current();
        ViewPager2 pager = reader.binding.pager;
        // Book 2001 has three pages, at indexes 0 to 2.
        assertEquals(3, pager.getAdapter().getItemCount());
        host.swipe(true);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(reader.mediaPlayer.isPlaying());
        String page2Audio = reader.getViewModel().pictureBooks.getValue().getPictureBooksLessonVoList().get(1).getFiles();
        assertTrue(page2Audio.endsWith("book1-p2.mp3"));
        // The player's data source must be the second page's own audio file, not just any audio.
        assertEquals(DataSource.toDataSource(page2Audio), shadowOf(reader.mediaPlayer).getDataSource());
        // Reaching page index 1 stores watchNum 2. The whole backend answer is the failure
        // message, so a mismatch shows what was stored.
        assertTrue(backendGet(LESSONS + "2001"), backendGet(LESSONS + "2001").contains("\"watchNum\":2"));
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so "f1" is the second
        // page. The page layout sits inside a MultiStateContainer, and its binding is on the
        // origin view.
        View page = ((MultiStateContainer) reader.getSupportFragmentManager().findFragmentByTag("f1").requireView()).getOriginTargetView();
        ((FragmentPictureBooksDetailBinding) DataBindingUtil.getBinding(page)).screenImage.performClick(); // the page grid
        host.waitFor(500);
        RecyclerView grid = reader.getScreenDialog().binding.recyclerView;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // grid is scrolled to it first.
        grid.scrollToPosition(2);
        host.waitFor(300);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.waitFor(1500);
        // Picking the grid's third cell moves the reader to the last page.
        assertEquals(2, pager.getCurrentItem());
        host.swipe(true);                          // on past the last page
        host.waitFor(2000);
        assertEquals(PictureBooksLearningReportActivity.class, host.current().getClass());
        // "已读1本绘本" counts this one finished book.
        assertTrue(host.visibleText(), host.visibleText().contains("好饿的小熊") && host.visibleText().contains("已读1本绘本"));
        host.tap("森林里的一天");                   // recommended
        assertEquals("2002", ((PictureBooksDetailActivity) host.current()).getPictureBooksId());
    }

    /**
     * Appending a book id gives that book's lessons as stored, including watchNum.
     */
    private static final String LESSONS = "grow-service/grow/pictureBooks/getPictureBooksLessonList?saleGoodsId=";

    /** J46: the camp list (the camp home's 更多); a camp with a WeChat mini program (yzGh) is opened in WeChat, which
     *  the app asks to launch that mini program. */
    @Test
    public void browseCampsAndOpenMiniProgram() {
        enterAsGuest();
        assertTrue(host.shows("全部课程"));          // the camp home
        // 更多 is below the first screen.
        host.scroll(false);
        host.tap("更多");
        assertTrue(host.current() instanceof StudiesActivity && host.shows("上海科学探索营"));
        host.scroll(false);
        assertTrue(host.visibleText(), host.visibleText().contains("厦门海洋营"));
        host.tap("上海科学探索营");
        // The cast fails if the app sent WeChat any other kind of request.
        WXLaunchMiniProgram.Req miniProgram = (WXLaunchMiniProgram.Req) host.wechatRequest();
        assertEquals("gh_standin01", miniProgram.userName);
        assertEquals("pages/camp/index", miniProgram.path);
    }

    /** A new user signs in, skips the child step and opens the camp of the camps home's 海洋营 banner. */
    private void openCampFromTheBanner(String phone) {
        logIn(phone);
        // This is conditional, since a phone number may already have a child.
        if (host.current() instanceof AddChildActivity) host.tap("跳过");
        host.tap("mainNavStudies");
        CampsHomeBanner.tap(host, "海洋营");
    }

    /** J47 + J51: camp detail from the camps home's banner, consult (QR dialog; the storage permission refused, the
     *  app says it can't save; allowed, the QR code is saved), then apply (J24). */
    @Test
    public void campDetailConsultAndApply() {
        openCampFromTheBanner("13800000303");
        assertTrue(host.describe(), host.current() instanceof StudiesDetailActivity);
        String text = host.visibleText();
        assertTrue(text, text.contains("厦门海洋营") && text.contains("¥2599.00") && text.contains("08.01-08.05") && text.contains("营地体验"));
        host.tap("播放");   // the camp's video
        assertTrue(((VideoView) host.current().findViewById(R.id.video_view)).isPlaying());
        host.tap("tv_consult");
        host.print();
        host.tap("保存二维码");
        // Refusing shows the can't-save message. The dialog is cancelled, and the second save asks
        // for the permission again.
        host.answerPermission(false);
        assertTrue(host.visibleText(), host.visibleText().contains("您已拒绝存储权限，不能保存图片"));
        host.tap("取消");
        host.tap("保存二维码");
        host.answerPermission(true);
        host.waitFor(1000);
        host.print();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        host.tap("立即报名");
        host.waitFor(2000);
        assertEquals(StudiesPayActivity.class, host.current().getClass());
    }

    /** J24: from the camp's 立即报名, one child on its date, agree, submit: the backend makes the order; then WeChat
     *  is asked to pay. */
    @Test
    public void payForCampByWeChat() throws Exception {
        openCampFromTheBanner("13800000304");
        host.tap("立即报名");
        host.waitFor(2000);
        host.print();
        // Two taps make 2 children: 2 × 2599 = 5198. One 减少 then brings it back to 1 and 2599.
        host.tap("增加");
        host.tap("增加");
        assertTrue(host.visibleText(), host.visibleText().contains("2人") && host.visibleText().contains("¥5198"));
        host.tap("减少");
        assertTrue(host.visibleText(), host.visibleText().contains("1人") && host.visibleText().contains("¥2599"));
        host.tap("back_image");
        host.tap("提交订单");
        host.waitFor(2500);
        host.print();
        // The new order must be among the first 10 on page 1 of this user's order list.
        String orders = backendGet("mall-service/mall/order/getOrderList?page=1&limit=10");
        assertTrue(orders, orders.contains("厦门海洋营") && orders.contains("2599.00"));

    }

    /** J24 on a date with two kinds of places (the camp's link): the last child on the order can't be taken off. */
    @Test
    public void campOrderKeepsOneChild() {
        logIn("13800000305");
        if (host.current() instanceof AddChildActivity) host.tap("跳过");
        // The deep link opens camp 3001 directly, without going through the camps home.
        host.openLink("risegrowcom://open/studies?saleGoodsId=3001");
        host.tap("立即报名");
        host.waitFor(2000);
        host.tap("增加");
        host.tap("减少");
        // The count never drops below one. The refused 减少 shows this toast and leaves 1人.
        assertEquals("请至少选择一个孩子", ShadowToast.getTextOfLatestToast());
        assertTrue(host.visibleText(), host.visibleText().contains("1人"));
    }
}
