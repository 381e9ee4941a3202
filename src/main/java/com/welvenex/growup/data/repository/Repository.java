/*
 * Declares the data-access contract for accounts, child profiles, courses, picture books, camps,
 * orders and payments. Every method has the Java shape of a Kotlin suspend function: the caller's
 * Continuation is the last parameter, and the Object return is either the finished value or the
 * coroutine-suspended marker. The finished value is a Flow that the caller collects. Most methods
 * emit Resource around a BaseResponse payload; the four paged lists emit PagingData instead, and
 * the two home-data methods emit Resource of a db type with no BaseResponse around it.
 */
package com.welvenex.growup.data.repository;

import androidx.paging.PagingData;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.CurriculumPayInfo;
import com.welvenex.growup.data.Order;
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
import com.welvenex.growup.data.db.ExpandHomeData;
import com.welvenex.growup.data.db.StudiesHomeData;

import app.data.Resource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.Map;

/**
 * Kotlin callers see each method as a suspend function, while Java callers must pass a
 * Continuation and be ready for the suspended-marker return instead of a Flow.
 */
public interface Repository {
    Object fetchCountryCodeList(
        Continuation<? super Flow<? extends Resource<BaseResponse<List<CountryCode>>>>> $completion);

    /**
     * A BaseResponse<Object> result, as here and in the other write-style calls, carries no typed
     * payload, so the caller gets the body only as an Object.
     */
    Object fetchUserFeedbackSave(String content,
                                 Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    /**
     * Returns TokenInfo, the same payload as the password, code, bind and token-refresh calls, so
     * one token-handling path can consume any of them.
     */
    Object fetchWechatLogin(String code,
                            Continuation<? super Flow<? extends Resource<BaseResponse<TokenInfo>>>> $completion);

    /**
     * The phone number, verification code, country code and tempToken are all plain Strings, and
     * this signature enforces no format on any of them.
     */
    Object fetchWechatLoginBindPhone(String mobile, String verifyCode, String countryCode, String tempToken,
                                     Continuation<? super Flow<? extends Resource<BaseResponse<TokenInfo>>>> $completion);

    Object fetchBindWechat(String code,
                           Continuation<? super Flow<? extends Resource<BaseResponse<TokenInfo>>>> $completion);

    Object fetchUnbindWechat(Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    /**
     * Takes no arguments, so which token gets refreshed is left to the implementation's own state.
     */
    Object fetchUpdateToken(Continuation<? super Flow<? extends Resource<BaseResponse<TokenInfo>>>> $completion);

    Object fetchPersonInfo(Continuation<? super Flow<? extends Resource<BaseResponse<UserInfo>>>> $completion);

    Object fetchLoginPassword(String mobile, String password, String countryCode,
                              Continuation<? super Flow<? extends Resource<BaseResponse<TokenInfo>>>> $completion);

    Object fetchForgetPasswordAuth(String mobile, String verifyCode, String countryCode,
                                   Continuation<? super Flow<? extends Resource<BaseResponse<TokenInfo>>>> $completion);

    /**
     * The accepted values of type are not fixed here, so callers must pass whatever the
     * implementation recognizes.
     */
    Object fetchSendSms(String mobile, String type,
                        Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    Object fetchLoginFromCode(String mobile, String verifyCode, String countryCode,
                              Continuation<? super Flow<? extends Resource<BaseResponse<TokenInfo>>>> $completion);

    Object fetchSetPassword(String mobile, String password,
                            Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    Object fetchUpdatePassword(String mobile, String password,
                               Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    Object fetchChildInfo(Continuation<? super Flow<? extends Resource<BaseResponse<UserChildInfo>>>> $completion);

    /**
     * Keys and values go through as one String map, and the interface fixes no key set, so a
     * missing or misspelled key is not caught at compile time.
     */
    Object fetchAddChildInfo(Map<String,String> map, Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    Object fetchScreenTab(String module,
                          Continuation<? super Flow<? extends Resource<BaseResponse<ScreenTabLabel>>>> $completion);

    Object fetchCurriculumTab(Continuation<? super Flow<? extends Resource<BaseResponse<List<TabLabel>>>>> $completion);

    /**
     * Paged lists return Flow<PagingData> directly, so their loading and error states reach the
     * caller through the Paging library's LoadState rather than through Resource.
     */
    Object fetchCurriculumList(String cat, String keyword,
                               Continuation<? super Flow<PagingData<Curriculum>>> $completion);

    Object fetchRecommendCurriculumList(Continuation<? super Flow<? extends Resource<BaseResponse<List<Curriculum>>>>> $completion);

    Object fetchCurriculumIntroduce(String curriculumId,
                                    Continuation<? super Flow<? extends Resource<BaseResponse<Curriculum>>>> $completion);

    Object fetchCurriculumRecommendCampList(String curriculumId,
                                            Continuation<? super Flow<? extends Resource<BaseResponse<List<Studies>>>>> $completion);

    /**
     * The payload is a boxed Integer, so the caller has to handle a null value before unboxing it.
     */
    Object fetchCurriculumHaveLesson(String curriculumId,
                                     Continuation<? super Flow<? extends Resource<BaseResponse<Integer>>>> $completion);

    Object fetchCurriculumPayInfo(String curriculumId,
                                  Continuation<? super Flow<? extends Resource<BaseResponse<CurriculumPayInfo>>>> $completion);

    /**
     * Both ids are Strings; payType's allowed values are not defined by this contract.
     */
    Object fetchCurriculumWeChatPay(String curriculumId, String payType,
                                    Continuation<? super Flow<? extends Resource<BaseResponse<WeChatPayInfo>>>> $completion);

    Object fetchCurriculumDetail(String curriculumId,
                                 Continuation<? super Flow<? extends Resource<BaseResponse<Curriculum>>>> $completion);

    Object fetchCurriculumGet(String curriculumId,
                              Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    /**
     * Times, duration, score and status are all Strings, so the caller formats the numbers and the
     * signature carries no unit.
     */
    Object fetchCurriculumFinish(String curriculumId, String lessonId, String childId, String startTime,
                                 String endTime, String duration, String score, String status,
                                 Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    /**
     * Position is reported as currentTime and totalTime next to progress and duration, all as
     * Strings.
     */
    Object fetchCurriculumSaveProgress(String curriculumId, String lessonId, String childId, String progress,
                                       String duration, String currentTime, String totalTime, String status,
                                       String remark,
                                       Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    Object fetchCurriculumLearningReport(String curriculumId,
                                         Continuation<? super Flow<? extends Resource<BaseResponse<Curriculum>>>> $completion);

    Object fetchPayUserInfo(Continuation<? super Flow<? extends Resource<BaseResponse<List<PayStatus>>>>> $completion);

    /**
     * finished is the only boolean parameter in the interface and the only input that selects
     * which list is paged.
     */
    Object fetchMyCurriculumList(boolean finished,
                                 Continuation<? super Flow<PagingData<Curriculum>>> $completion);

    /**
     * Takes no filter or page arguments; the returned PagingData stream handles paging.
     */
    Object fetchMyOrder(
        Continuation<? super Flow<PagingData<Order>>> $completion);

    Object fetchVersion(Continuation<? super Flow<? extends Resource<BaseResponse<VersionInfo>>>> $completion);

    Object fetchDictValue(String dictType, String dictKey,
                          Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    Object fetchReadResult(Continuation<? super Flow<? extends Resource<BaseResponse<ReadResult>>>> $completion);

    /**
     * The payload is a db-package type wrapped only in Resource, with no BaseResponse layer as the
     * network calls have.
     */
    Object fetchExpandData(
        Continuation<? super Flow<? extends Resource<ExpandHomeData>>> $completion);

    Object fetchStudiesData(
        Continuation<? super Flow<? extends Resource<StudiesHomeData>>> $completion);

    Object fetchStudiesList(
        Continuation<? super Flow<? extends Resource<BaseResponse<List<Studies>>>>> $completion);

    Object fetchStudiesDetail(String campId,
                              Continuation<? super Flow<? extends Resource<BaseResponse<StudiesDetail>>>> $completion);

    Object fetchStudiesPayInfo(String campId,
                               Continuation<? super Flow<? extends Resource<BaseResponse<StudiesPayInfo>>>> $completion);

    Object fetchMyOrderDetail(String orderId,
                              Continuation<? super Flow<? extends Resource<BaseResponse<Order>>>> $completion);

    Object fetchPictureBooksTab(Continuation<? super Flow<? extends Resource<BaseResponse<List<TabLabel>>>>> $completion);

    Object fetchPictureBooksList(String cat, String keyword,
                                 Continuation<? super Flow<PagingData<PictureBooks>>> $completion);

    Object fetchRecommendPictureBooksList(Continuation<? super Flow<? extends Resource<BaseResponse<List<PictureBooks>>>>> $completion);

    Object fetchPictureBooksDetail(String pictureBookId,
                                   Continuation<? super Flow<? extends Resource<BaseResponse<PictureBooks>>>> $completion);

    Object fetchPictureBooksLearningReport(String pictureBookId,
                                           Continuation<? super Flow<? extends Resource<BaseResponse<PictureBooks>>>> $completion);

    /**
     * The parameter order here is childId before lessonId, the reverse of fetchCurriculumFinish,
     * so positional arguments must not be copied across the two calls.
     */
    Object fetchPictureBooksFinish(String pictureBookId, String childId, String lessonId, String startTime,
                                   String endTime, String score,
                                   Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    /**
     * Progress is reported as currentPage and totalPage, not time positions, and there is no
     * lessonId or remark, unlike fetchCurriculumSaveProgress.
     */
    Object fetchPictureBooksSaveProgress(String pictureBookId, String childId, String progress, String duration,
                                         String currentPage, String totalPage, String status,
                                         Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    /**
     * Unlike fetchCurriculumWeChatPay and fetchStudiesWeChatPay, this call needs only an existing
     * orderId and no payType.
     */
    Object fetchOrderUpdateWeChatPay(String orderId,
                                     Continuation<? super Flow<? extends Resource<BaseResponse<WeChatPayInfo>>>> $completion);

    Object fetchCancelOrder(String orderId,
                            Continuation<? super Flow<? extends Resource<BaseResponse<Object>>>> $completion);

    Object fetchStudiesWeChatPay(String campId, String payType,
                                 Continuation<? super Flow<? extends Resource<BaseResponse<WeChatPayInfo>>>> $completion);
}
