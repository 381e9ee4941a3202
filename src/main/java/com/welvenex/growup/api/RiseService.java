/*
 * Declares the app's HTTP API for Retrofit. Each method maps to one relative endpoint path and is
 * written as a Kotlin suspend function, which is why every method ends with a Continuation
 * parameter and returns Object. Retrofit builds the implementation from the annotations: @Query
 * values go into the URL, @Field values go into a form-encoded body, and each reply is decoded
 * into a BaseResponse that wraps the payload type named in the Continuation. The calls cover login
 * and account setup, course and picture-book catalogues and progress, study camps, WeChat payment
 * and orders, the personal center, and dictionary, version and country-code lookups.
 */
package com.welvenex.growup.api;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.CurriculumPayInfo;
import com.welvenex.growup.data.DictionaryData;
import com.welvenex.growup.data.Order;
import com.welvenex.growup.data.PagesData;
import com.welvenex.growup.data.PayStatus;
import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.data.ReadResult;
import com.welvenex.growup.data.ScreenTabLabel;
import com.welvenex.growup.data.Studies;
import com.welvenex.growup.data.StudiesDetail;
import com.welvenex.growup.data.StudiesPayInfo;
import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.data.UserChildInfo;
import com.welvenex.growup.data.UserInfo;
import com.welvenex.growup.data.VersionInfo;
import com.welvenex.growup.data.WeChatPayInfo;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * From Kotlin these are called as ordinary suspend functions. A Java caller must pass the
 * Continuation itself, and the Object it gets back may be the coroutine suspension marker rather
 * than the BaseResponse.
 */
public interface RiseService {

    /**
     * 认证服务
     */
    @FormUrlEncoded
    @POST("ucenter-service/ucenter/pub/user/loginByPwd")
    Object postLoginPassword(@Field("countryCode") String countryCode, @Field("phoneNo") String phoneNo,
                                         @Field("pwd") String pwd, @Field("channelId") String channelId, Continuation<? super BaseResponse<TokenInfo>> continuation);

    /**
     * Sends the phone split into countryCode and phone plus a code field. Like password login, it
     * answers with a TokenInfo.
     */
    @FormUrlEncoded
    @POST("ucenter-service/ucenter/pub/app/register")
    Object postRegister(@Field("countryCode") String countryCode, @Field("phone") String phone,
                                    @Field("code") String code, @Field("channelId") String channelId, Continuation<? super BaseResponse<TokenInfo>> continuation);

    /**
     * Posts to the same register path as postRegister. The request differs from postRegister only
     * by the extra source form field.
     */
    @FormUrlEncoded
    @POST("ucenter-service/ucenter/pub/app/register")
    Object postForgetPasswordAuth(@Field("countryCode") String countryCode, @Field("phone") String phone,
                                          @Field("code") String code, @Field("source") String source, @Field("channelId") String channelId, Continuation<? super BaseResponse<TokenInfo>> continuation);

    /**
     * Sends the registerUserKey together with the phone and code fields and returns a TokenInfo,
     * as the other login calls do.
     */
    @FormUrlEncoded
    @POST("ucenter-service/ucenter/pub/app/bindPhoneByWeiXinLogin")
    Object postWechatLoginBindPhone(@Field("countryCode") String countryCode, @Field("phone") String phone,
                                              @Field("code") String code, @Field("registerUserKey") String registerUserKey, @Field("channelId") String channelId, Continuation<? super BaseResponse<TokenInfo>> continuation);

    /**
     * The form body carries just the WeChat code and channelId. No phone fields are needed here,
     * unlike postWechatLoginBindPhone.
     */
    @FormUrlEncoded
    @POST("ucenter-service/ucenter/pub/user/loginByWeiXin")
    Object postWechatLogin(@Field("code") String code, @Field("channelId") String channelId, Continuation<? super BaseResponse<TokenInfo>> continuation);

    /**
     * This is a GET, so weiXinCode and channelId travel as URL query parameters rather than in a
     * form body.
     */
    @GET("ucenter-service/ucenter/user/bindWeiXin")
    Object getBindWechat(@Query("weiXinCode") String weiXinCode, @Query("channelId") String channelId, Continuation<? super BaseResponse<TokenInfo>> continuation);

    /**
     * The payload is typed as Object, so callers get no structured data beyond the BaseResponse
     * envelope.
     */
    @GET("ucenter-service/ucenter/user/unBindWeiXin")
    Object getUnbindWechat(@Query("channelId") String channelId, Continuation<? super BaseResponse<Object>> continuation);

    @POST("ucenter-service/ucenter/user/updateToken")
    Object postUpdateToken(Continuation<? super BaseResponse<TokenInfo>> continuation);

    @FormUrlEncoded
    @POST("third-service/third/sms/send")
    Object postSendSms(@Field("countryCode") String countryCode, @Field("phone") String phone, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Uses the same endpoint as getFindPassword, but this variant adds no authorization header of
     * its own.
     */
    @GET("ucenter-service/ucenter/user/setPassword")
    Object getSetPassword(@Query("password") String password, @Query("channelId") String channelId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The authorization header is supplied per call, so the caller chooses which token authorizes
     * the change. Otherwise the request matches getSetPassword.
     */
    @GET("ucenter-service/ucenter/user/setPassword")
    Object getFindPassword(@Query("password") String password, @Header("authorization") String authorization, @Query("channelId") String channelId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Both the old and the new password travel as query parameters. Unlike the other password
     * calls, no channelId is sent.
     */
    @GET("ucenter-service/ucenter/user/updatePassword")
    Object getUpdatePassword(@Query("oldPwd") String oldPwd, @Query("newPwd") String newPwd, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 首页
     */
    @GET("mall-service/pub/camp/getIndexCampList")
    Object getIndexCampList(@Query("num") String num, @Query("merId") String merId, Continuation<? super BaseResponse<List<Studies>>> continuation);

    @GET("grow-service/grow/pub/getPayCurriculumList")
    Object getHomeCurriculumList(@Query("rowCount") String rowCount, @Query("merId") String merId, Continuation<? super BaseResponse<List<Curriculum>>> continuation);

    /**
     * Only merId is passed. The decoded result is a plain list, not a PagesData page.
     */
    @GET("grow-service/grow/pub/pictureBooks/getPictureBooksList")
    Object getHomePictureBooksList(@Query("merId") String merId, Continuation<? super BaseResponse<List<PictureBooks>>> continuation);

    /**
     * Shares the dict/list endpoint with getStudiesHotCity. This variant also sends a key
     * alongside the type.
     */
    @GET("third-service/third/dict/list")
    Object getBannerFromHome(@Query("key") String key, @Query("type") String type, Continuation<? super BaseResponse<List<DictionaryData>>> continuation);

    /**
     * 课程
     */
    @GET("grow-service/grow/curriculum/getCurriculumRecommend")
    Object getCurriculumRecommend(@Query("merId") String merId, Continuation<? super BaseResponse<List<Curriculum>>> continuation);

    /**
     * Takes the same saleGoodsId and payload type as getCurriculumLessonList; the two differ only
     * by path.
     */
    @GET("grow-service/grow/curriculum/getCurriculumReport")
    Object getCurriculumReport(@Query("saleGoodsId") String saleGoodsId, Continuation<? super BaseResponse<Curriculum>> continuation);

    @GET("grow-service/grow/curriculum/getCurriculumLessonList")
    Object getCurriculumLessonList(@Query("saleGoodsId") String saleGoodsId, Continuation<? super BaseResponse<Curriculum>> continuation);

    /**
     * The payload decodes as an Integer rather than a Curriculum object.
     */
    @GET("grow-service/grow/pub/curriculum/getCurriculumLessonInfo")
    Object getCurriculumLessonInfo(@Query("saleGoodsId") String saleGoodsId, Continuation<? super BaseResponse<Integer>> continuation);

    /**
     * Returns a CurriculumPayInfo for a single saleGoodsId, from the mall pay service.
     */
    @GET("mall-service/pub/pay/getGoodsInfo")
    Object getGoodsInfo(@Query("saleGoodsId") String saleGoodsId, Continuation<? super BaseResponse<CurriculumPayInfo>> continuation);

    /**
     * Creates a WeChat-paid course order for num units of saleGoodsId. postOrderUpdateWeChatPay
     * returns the same WeChatPayInfo type, but for an order that already exists.
     */
    @FormUrlEncoded
    @POST("mall-service/mall/pay/weChantPayByApp")
    Object postCurriculumWeChatPay(@Field("num") String num, @Field("saleGoodsId") String saleGoodsId, @Field("merId") String merId, Continuation<? super BaseResponse<WeChatPayInfo>> continuation);

    /**
     * Sent as a form POST carrying just orderId; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("mall-service/mall/pay/delOrder")
    Object delOrder(@Field("orderId") String orderId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Looks up one order by orderId and decodes it into an Order.
     */
    @GET("mall-service/mall/pay/getOrderInfo")
    Object getOrderInfo(@Query("orderId") String orderId, Continuation<? super BaseResponse<Order>> continuation);

    /**
     * Takes only an existing orderId instead of goods and quantity, and returns fresh
     * WeChatPayInfo for that order.
     */
    @FormUrlEncoded
    @POST("mall-service/mall/pay/weChantOrderUpdatePayByApp")
    Object postOrderUpdateWeChatPay(@Field("orderId") String orderId, Continuation<? super BaseResponse<WeChatPayInfo>> continuation);

    /**
     * Sent as a form POST to draw/curriculum/save. Because num is a primitive int, it can never be
     * null and is always sent as its decimal string; 3, for example, becomes num=3.
     */
    @FormUrlEncoded
    @POST("grow-service/grow/draw/curriculum/save")
    Object getCurriculumSave(@Field("saleGoodsId") String saleGoodsId, @Field("num") int num, @Field("merId") String merId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Public course lookup by saleGoodsId, decoded into one Curriculum.
     */
    @GET("grow-service/grow/pub/curriculum/getCurriculumInfo")
    Object getCurriculumInfo(@Query("saleGoodsId") String saleGoodsId, Continuation<? super BaseResponse<Curriculum>> continuation);

    /**
     * Filters left null are omitted from the URL. For example, page "1", limit "10", attrValueIds
     * null, payStatus null and merId "m" send only page=1&limit=10&merId=m. attrValueIds is a
     * single string, so the caller joins several ids into it.
     */
    @GET("grow-service/grow/pub/curriculum/getLogInCurriculumPage")
    Object getCurriculumList(@Query("page") String page, @Query("limit") String limit, @Query("attrValueIds") String attrValueIds,
                             @Query("payStatus") String payStatus, @Query("merId") String merId, Continuation<? super BaseResponse<PagesData<Curriculum>>> continuation);

    /**
     * Every field is a String, so the caller formats the durations and counts as text. merchantId
     * and merId go out as two separate fields.
     */
    @FormUrlEncoded
    @POST("grow-service/grow/watch/curriculumLesson/save")
    Object postSaveCurriculumLesson(@Field("curriculumLessonId") String curriculumLessonId, @Field("historyTimeLength") String historyTimeLength,
                                    @Field("lessonTimeLength") String lessonTimeLength, @Field("merchantId") String merchantId, @Field("orderId") String orderId, @Field("saleGoodsId") String saleGoodsId,
                                    @Field("watchTimeLength") String watchTimeLength, @Field("drawId") String drawId, @Field("lowerNum") String lowerNum, @Field("merId") String merId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Carries the save fields minus watchTimeLength, in a different argument order (orderId comes
     * after lowerNum). Since every argument is a String, passing them in the save method's order
     * still compiles but fills the wrong fields.
     */
    @FormUrlEncoded
    @POST("grow-service/grow/watch/curriculumLesson/finish")
    Object postFinishCurriculumLesson(@Field("curriculumLessonId") String curriculumLessonId, @Field("historyTimeLength") String historyTimeLength,
                                      @Field("lessonTimeLength") String lessonTimeLength, @Field("merchantId") String merchantId,
                                      @Field("saleGoodsId") String saleGoodsId, @Field("drawId") String drawId, @Field("lowerNum") String lowerNum,
                                      @Field("orderId") String orderId, @Field("merId") String merId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Paged like getCurriculumList, but it takes a type value instead of the attribute and
     * pay-status filters.
     */
    @GET("grow-service/grow/personalCenter/getCurriculumListByUser")
    Object getCurriculumListByUser(@Query("page") String page, @Query("limit") String limit,
                                   @Query("merId") String merId, @Query("type") String type, Continuation<? super BaseResponse<PagesData<Curriculum>>> continuation);

    /**
     * 绘本
     */
    @GET("grow-service/grow/pictureBooks/getPictureBooksRecommend")
    Object getPictureBooksRecommend(@Query("merId") String merId, Continuation<? super BaseResponse<List<PictureBooks>>> continuation);

    /**
     * Returns one PictureBooks object for a saleGoodsId, mirroring getCurriculumLessonList for
     * courses.
     */
    @GET("grow-service/grow/pictureBooks/getPictureBooksLessonList")
    Object getPictureBooksLessonList(@Query("saleGoodsId") String saleGoodsId, Continuation<? super BaseResponse<PictureBooks>> continuation);

    /**
     * Uses the same paging and attribute filters as getCurriculumList, with learnStatus in place
     * of payStatus. Null filters are dropped from the query.
     */
    @GET("grow-service/grow/pub/pictureBooks/getLoginPictureBooksList")
    Object getPictureBooksList(@Query("page") String page, @Query("limit") String limit, @Query("attrValueIds") String attrValueIds,
                               @Query("learnStatus") String learnStatus, @Query("merId") String merId, Continuation<? super BaseResponse<PagesData<PictureBooks>>> continuation);

    /**
     * The reply decodes into a PictureBooks object rather than a bare number.
     */
    @GET("grow-service/grow/pictureBooks/getCountByUserId")
    Object getCountByUserId(@Query("saleGoodsId") String saleGoodsId, Continuation<? super BaseResponse<PictureBooks>> continuation);

    /**
     * Unlike postSavePictureBooks there is no drawId field, and merchantId comes before orderId
     * here too. Since every argument is a String, a swapped order compiles but sends values under
     * the wrong names.
     */
    @FormUrlEncoded
    @POST("grow-service/grow/watch/pictureBooks/finish")
    Object postFinishPictureBooks(@Field("pictureBooksId") String pictureBooksId, @Field("historyTimeLength") String historyTimeLength,
                                  @Field("saleGoodsId") String saleGoodsId, @Field("lowerNum") String lowerNum, @Field("merchantId") String merchantId,
                                  @Field("orderId") String orderId, @Field("merId") String merId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The save variant adds drawId between saleGoodsId and lowerNum; otherwise it sends the same
     * fields as the finish call.
     */
    @FormUrlEncoded
    @POST("grow-service/grow/watch/pictureBooksLesson/save")
    Object postSavePictureBooks(@Field("pictureBooksId") String pictureBooksId, @Field("historyTimeLength") String historyTimeLength,
                                @Field("saleGoodsId") String saleGoodsId, @Field("drawId") String drawId, @Field("lowerNum") String lowerNum,
                                @Field("merchantId") String merchantId, @Field("orderId") String orderId, @Field("merId") String merId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 启航
     */
    @GET("mall-service/pub/camp/getCampList")
    Object getCampList(@Query("merId") String merId, Continuation<? super BaseResponse<List<Studies>>> continuation);

    /**
     * Narrows the camp list to one saleGoodsId as well as merId.
     */
    @GET("mall-service/pub/camp/getCampListByCurriculum")
    Object getCampListByCurriculum(@Query("saleGoodsId") String saleGoodsId, @Query("merId") String merId, Continuation<? super BaseResponse<List<Studies>>> continuation);

    /**
     * Shares the getCampGoodsInfo name with getPayCampGoodsInfo but hits the pub/camp path and
     * decodes into StudiesDetail.
     */
    @GET("mall-service/pub/camp/getCampGoodsInfo")
    Object getCampGoodsInfo(@Query("saleGoodsId") String saleGoodsId, Continuation<? super BaseResponse<StudiesDetail>> continuation);

    /**
     * Uses the pub/pay path and decodes into StudiesPayInfo, which keeps it separate from the
     * detail call above.
     */
    @GET("mall-service/pub/pay/getCampGoodsInfo")
    Object getPayCampGoodsInfo(@Query("saleGoodsId") String saleGoodsId, Continuation<? super BaseResponse<StudiesPayInfo>> continuation);

    /**
     * Sends a single payInfo string, where postCurriculumWeChatPay sends a num count.
     */
    @FormUrlEncoded
    @POST("mall-service/mall/pay/weChantPayCampByApp")
    Object postStudiesWeChatPay(@Field("payInfo") String payInfo, @Field("saleGoodsId") String saleGoodsId, @Field("merId") String merId, Continuation<? super BaseResponse<WeChatPayInfo>> continuation);

    /**
     * Hits the same dict/list endpoint as getBannerFromHome but sends no key, only the type.
     */
    @GET("third-service/third/dict/list")
    Object getStudiesHotCity(@Query("type") String type, Continuation<? super BaseResponse<List<DictionaryData>>> continuation);

    /**
     * Sends the same request as getBannerFromStudies and getDictValue (dict/value with key and
     * type). Here the payload is read as a String.
     */
    @GET("third-service/third/dict/value")
    Object getStudiesHomeIcon(@Query("key") String key, @Query("type") String type, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Identical request to getStudiesHomeIcon; only the method name differs.
     */
    @GET("third-service/third/dict/value")
    Object getBannerFromStudies(@Query("key") String key, @Query("type") String type, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 个人中心
     */
    @GET("grow-service/grow/personalCenter/getReadResultsList")
    Object getReadResult(Continuation<? super BaseResponse<ReadResult>> continuation);

    /**
     * Order history is paged by page and limit, and each PagesData entry is an Order.
     */
    @GET("mall-service/mall/order/getOrderList")
    Object getOrderList(@Query("page") String page, @Query("limit") String limit, @Query("merId") String merId, Continuation<? super BaseResponse<PagesData<Order>>> continuation);

    /**
     * Has no parameters. The reply is the current user's UserInfo.
     */
    @GET("ucenter-service/ucenter/user/getById")
    Object getPersonInfo(Continuation<? super BaseResponse<UserInfo>> continuation);

    /**
     * Has no parameters. Returns a single UserChildInfo, not a list.
     */
    @GET("ucenter-service/ucenter/ucenterChildren/getInfo")
    Object getChildInfo(Continuation<? super BaseResponse<UserChildInfo>> continuation);

    /**
     * The map entries and channelId are merged into one form body. Retrofit throws
     * IllegalArgumentException before sending if the map, or any key or value in it, is null. A
     * channelId key inside the map would be sent in addition to the separate field.
     */
    @FormUrlEncoded
    @POST("ucenter-service/ucenter/ucenterChildren/addByApp")
    Object postAddChildInfo(@FieldMap Map<String, String> params, @Field("channelId") String channelId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Reads from the getPayStatus path and returns a list of PayStatus entries.
     */
    @GET("mall-service/mall/order/getPayStatus")
    Object getPayUserInfo(Continuation<? super BaseResponse<List<PayStatus>>> continuation);

    /**
     * The whole feedback goes in one feedBackInfo form field.
     */
    @FormUrlEncoded
    @POST("third-service/third/userFeedBack/save")
    Object postUserFeedbackSave(@Field("feedBackInfo") String feedBackInfo, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 其他
     */
    @GET("grow-service/grow/pub/curriculum/getBookSpuGoodsList")
    Object getBookSpuGoodsList(Continuation<? super BaseResponse<List<TabLabel>>> continuation);

    /**
     * Like getBookSpuGoodsList it takes no parameters and returns List<TabLabel>; the two differ
     * only by path.
     */
    @GET("grow-service/grow/pub/curriculum/getCurSpuGoodsList")
    Object getCurSpuGoodsList(Continuation<? super BaseResponse<List<TabLabel>>> continuation);

    /**
     * Narrows the labels by categoryId and decodes them into one ScreenTabLabel object.
     */
    @GET("grow-service/grow/pub/curriculum/getCurGeneralSpuGoodsList")
    Object getCurGeneralSpuGoodsList(@Query("categoryId") String categoryId, Continuation<? super BaseResponse<ScreenTabLabel>> continuation);

    /**
     * Same dict/value request as getStudiesHomeIcon, but the payload is left as Object so callers
     * can handle whatever shape comes back.
     */
    @GET("third-service/third/dict/value")
    Object getDictValue(@Query("key") String key, @Query("type") String type, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * channel, phoneType and version are all passed as strings in the query. The reply decodes
     * into VersionInfo.
     */
    @GET("third-service/third/version/getVersion")
    Object getVersion(@Query("channel") String channel, @Query("phoneType") String phoneType,
                      @Query("version") String version, Continuation<? super BaseResponse<VersionInfo>> continuation);

    /**
     * Public list with no parameters, decoded into CountryCode entries.
     */
    @GET("third-service/third/pub/countryCode/list")
    Object getCountryCodeList(Continuation<? super BaseResponse<List<CountryCode>>> continuation);
}
