package com.welvenex.growup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.welvenex.growup.R;
import com.welvenex.growup.data.db.ExpandHomeData;
import com.welvenex.growup.data.db.HomeDataDao;
import com.welvenex.growup.host.AppTest;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Executors;

import app.core.AppSession;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Jobs of the main tabs (J13 J14 J15 J32) and the "me" screens: orders (J29 J30), child (J33 J34), person (J35). */
public class HomeAndOrdersJobsTest extends AppTest {

    /** Signs in (AppTest.logIn) and skips the add-child step a new user is first shown. */
    private void login(String phone) {
        logIn(phone);
        if (host.current() instanceof AddChildActivity) host.tap("跳过");
    }

    /** Posts a form to the stand-in as the signed-in user's app would; returns the answer. */
    private String post(String path, String key, String value) throws Exception {
        Request request = new Request.Builder().url(backend.baseUrl() + path)
                .header("authorization", AppSession.tokenInfo.getToken())
                .post(new FormBody.Builder().add(key, value).build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Buys a course as the course page would: the order stays unpaid. Returns the order id. */
    private String placeOrder(String saleGoodsId) throws Exception {
        return new com.google.gson.JsonParser().parse(post("mall-service/mall/pay/weChantPayByApp", "saleGoodsId", saleGoodsId))
                .getAsJsonObject().getAsJsonObject("data").get("orderId").getAsString();
    }

    @Test
    public void tabsSwitchBetweenStudiesExpandAndMe() {   // J13
        login("13800000013");
        assertTrue(host.visibleText(), host.visibleText().contains("全部课程"));
        host.tap("mainNavExpand");
        assertTrue(host.visibleText(), host.visibleText().contains("精彩绘本"));
        host.tap("mainNavMyGoals");
        assertTrue(host.visibleText(), host.visibleText().contains("138****0013"));
        // nothing studied yet (J32): the study figures' group is hidden and the hint shows in its place
        assertTrue(host.visibleText(), host.visibleText().contains("暂无内容") && !host.current().findViewById(R.id.sex_text).isShown());
        host.tap("mainNavStudies");
        assertTrue(host.visibleText(), host.visibleText().contains("全部课程"));
        host.recreate();   // rotated: the restored tabs are reused, one of them shown
        assertTrue(host.visibleText(), host.visibleText().contains("全部课程") && !host.visibleText().contains("138****0013"));
        host.tap("mainNavMyGoals");
        assertTrue(host.visibleText(), host.visibleText().contains("138****0013") && !host.visibleText().contains("全部课程"));
    }

    /** J14: a course's banner (type 400) opens that course, a camp's banner (type 500) that camp; the list shows the camps,
     *  and a recommended camp (推荐研学) opens as its WeChat mini program. */
    @Test
    public void studiesHomeBannersOpenACourseAndACampAndItListsCamps() {   // J14
        enterAsGuest();
        host.waitFor(1000);
        assertTrue(host.visibleText(), host.visibleText().contains("全部课程"));
        CampsHomeBanner.tap(host, "小小科学家");
        assertTrue(host.describe(), host.current() instanceof CurriculumIntroduceActivity && host.visibleText().contains("¥99.00"));
        host.back();
        CampsHomeBanner.tap(host, "海洋营");
        assertTrue(host.describe(), host.current() instanceof StudiesDetailActivity && host.visibleText().contains("厦门海洋营"));
        host.back();
        host.scroll(false);
        assertTrue(host.visibleText(), host.visibleText().contains("上海科学探索营"));
        host.tap("厦门海洋营");
        assertEquals("gh_standin02", ((WXLaunchMiniProgram.Req) host.wechatRequest()).userName);
    }

    /** J15 for a guest: the discover tab shows the recommended picture books and courses. */
    @Test
    public void expandHomeShowsPictureBooksAndCoursesToAGuest() throws Exception {   // J15
        enterAsGuest();
        host.tap("mainNavExpand");
        assertTrue(host.visibleText(), host.visibleText().contains("好饿的小熊"));
        host.scroll(false);
        assertTrue(host.visibleText(), host.visibleText().contains("小小科学家"));
        // home data with neither list (no book nor course to recommend): the error page, not the header alone
        HomeDataDao dao = KoinJavaComponent.get(HomeDataDao.class);
        Executors.newSingleThreadExecutor().submit(() -> dao.saveExpandHomeData(new ExpandHomeData(0, new ArrayList<>(), new ArrayList<>()))).get();
        host.waitFor(1000);
        assertTrue(host.visibleText(), host.visibleText().contains("页面加载失败"));
    }

    private void openMePage() {
        host.tap("我的");
        host.waitFor(1500);
    }

    @Test
    public void addChildFromMePageShowsOnIt() {   // J33, J32
        login("13800000033");
        host.tap("mainNavMyGoals");
        host.tap("添加孩子信息");
        AddChildActivity screen = (AddChildActivity) host.current();
        assertFalse(screen.binding.tvConfirm.isEnabled());   // no name yet: confirm is off
        host.type("请输入孩子昵称", "小明");                   // the name field has no id: found by its hint
        assertTrue(screen.binding.tvConfirm.isEnabled());
        host.tap("iv_boy");
        host.tap("skip");   // the birthday row (its overlay's id)
        pickDate("2020", Calendar.MAY - Calendar.getInstance().get(Calendar.MONTH), "06 May 2020");   // from today's month
        assertTrue(host.visibleText(), host.visibleText().contains("2020年05月06日"));
        host.tap("确定");
        String me = host.visibleText();
        assertTrue(me, host.current() instanceof MainActivity && me.contains("小明") && !me.contains("添加孩子信息"));
    }

    @Test
    public void orderListShowsAPendingOrderAndItsDetailCancelsIt() throws Exception {   // J29, J30
        login("13800000029");
        host.tap("全部课程");   // orders 小小科学家 and leaves WeChat without paying, then the pay page
        host.scroll(false);
        host.tap("小小科学家");
        host.tap("立即报名");
        host.tap("iv_agreement");
        host.tap("提交订单");
        host.waitFor(1500);
        host.wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        host.back();
        host.tap("确认离开");
        host.back();
        host.back();
        openMePage();
        host.tap("我的订单");
        host.waitFor(2000);
        String text = host.visibleText();
        assertTrue(text, text.contains("小小科学家") && text.contains("待支付") && text.contains("00:29:"));
        host.tap("小小科学家");
        host.waitFor(1500);
        assertTrue(host.current() instanceof MyOrderInfoActivity);
        Object ordered = host.wechatRequest();
        host.tap("count_down_text");   // 继续支付, while its time to pay counts down: WeChat is asked again
        assertTrue(host.wechatRequest() != ordered && host.wechatRequest() instanceof PayReq);
        host.wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        host.tap("取消订单");
        host.waitFor(1500);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        text = host.visibleText();   // the cancelled order offers neither cancel nor pay
        assertTrue(text, !text.contains("取消订单") && !text.contains("继续支付"));
        host.back();
        text = host.visibleText();   // back on the list the order is no longer pending
        assertTrue(text, host.current() instanceof MyOrderActivity && text.contains("已取消") && !text.contains("待支付"));
    }

    @Test
    public void childInfoRenamesTheChildAndChangesTheBirthday() throws Exception {   // J34
        login("13800000034");
        Request request = new Request.Builder().url(backend.baseUrl() + "ucenter-service/ucenter/ucenterChildren/addByApp")
                .header("authorization", AppSession.tokenInfo.getToken()).post(new FormBody.Builder()
                        .add("nickName", "小红").add("sex", "1").add("birthday", "2019-03-01").build()).build();
        new OkHttpClient().newCall(request).execute().close();
        openMePage();
        host.tap("我的孩子");
        host.tap("小红");
        host.type("edt_content", "小刚");
        host.tap("btn_confirm");
        host.waitFor(1500);
        assertTrue(host.visibleText(), host.visibleText().contains("小刚"));
        host.tap("2019/03/01");
        pickDate("2018", Calendar.JULY - Calendar.MARCH, "09 July 2018");   // from the birthday's month
        host.waitFor(1500);
        assertTrue(host.visibleText(), host.visibleText().contains("2018/07/09"));
        assertEquals("2018-07-09", AppSession.childInfo.getBirthday().substring(0, 10));
        backend.close();   // the server can't be reached: the new birthday is not saved, the profile keeps the old one
        try {
            host.tap("2018/07/09");
            pickDate("2017", 0, "09 July 2017");
            host.waitFor(1500);
        } finally {
            startBackend();
        }
        assertEquals("2018-07-09", AppSession.childInfo.getBirthday().substring(0, 10));
    }

    @Test
    public void myCoursesShowBothTabsAndOpenOne() throws Exception {   // J45
        login("13800000045");
        post("grow-service/grow/draw/curriculum/save", "saleGoodsId", "1001");   // a free child course, claimed
        backend.markPaid(placeOrder("1003"));                                     // a parent course, bought
        host.tap("mainNavExpand");
        host.tap("我的课程");   // the discover tab's row
        host.waitFor(2500);
        assertTrue(host.visibleText(), host.visibleText().contains("英语启蒙小课堂"));
        host.tap("绘本");   // the second tab
        host.waitFor(2500);
        assertTrue(host.visibleText(), host.visibleText().contains("父母的陪伴课"));
        host.tap("父母的陪伴课");
        assertTrue(String.valueOf(host.current()), host.current() instanceof CurriculumDetailActivity);
    }

    @Test
    public void personInfoShowsTheMaskedPhone() {   // J35
        login("13800000035");
        openMePage();
        host.tap("138****0035");
        assertTrue(host.current() instanceof PersonInfoActivity && host.visibleText().contains("138****0035"));
    }
}
