/*
 * Turns calls on the remote service into cold flows for the app's screens. Most methods hand a
 * suspending service call to request, which emits Success wrapping the whole server reply, or
 * Failure carrying the thrown exception. Screens that need several replies at once go through
 * combine, where require turns any unsuccessful reply into an exception, so one Failure covers the
 * group. Lists that scroll by page are built by pager, which supplies fixed paging settings and a
 * factory for page sources. Fixed channel, version and merchant values from the companion are
 * added to the calls here, so callers never pass them.
 */
package com.welvenex.growup.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.data.Resource
import com.welvenex.growup.api.RiseService
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.CountryCode
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.data.CurriculumPayInfo
import com.welvenex.growup.data.Order
import com.welvenex.growup.data.PayStatus
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.data.ReadResult
import com.welvenex.growup.data.ScreenTabLabel
import com.welvenex.growup.data.Studies
import com.welvenex.growup.data.StudiesDetail
import com.welvenex.growup.data.StudiesPayInfo
import com.welvenex.growup.data.TabLabel
import com.welvenex.growup.data.TokenInfo
import com.welvenex.growup.data.UserChildInfo
import com.welvenex.growup.data.UserInfo
import com.welvenex.growup.data.VersionInfo
import com.welvenex.growup.data.WeChatPayInfo
import com.welvenex.growup.data.db.ExpandHomeData
import com.welvenex.growup.data.db.StudiesHomeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.concurrent.atomic.AtomicReference

/**
 * 数据仓库：每个请求以 Flow 发出一次结果，接口返回的 BaseResponse 原样交给调用方判断 code，
 * 网络或解析异常发出 Resource.Failure。
 */
class RepositoryImpl(val apiService: RiseService) : Repository {

    /**
     * These fixed values are appended to service calls. CHANNEL_ID goes with login, binding and
     * child-info requests, the MER_ID values pick the module a list, recommendation or payment
     * call belongs to, and the DICT values are the keys and types for the studies home requests.
     */
    companion object {
        const val CHANNEL_ID = "600049"
        const val APP_VERSION = "1.2.1"
        const val PHONE_TYPE = "android"
        const val MER_ID_CURRICULUM = "1101"
        const val MER_ID_PARENT_CURRICULUM = "1008"
        const val MER_ID_PICTURE_BOOKS = "1004"
        const val MER_ID_STUDIES = "2004"
        const val MER_ID_ORDER = "1030"
        /**
         * PAGE_SIZE sets both the page size and the first load size in pager, so the first page is
         * no larger than later ones.
         */
        const val PAGE_SIZE = 10
        const val FORGET_PASSWORD_SOURCE = "forgetPassword"
        const val DICT_TYPE = "android"
        const val DICT_KEY_STUDIES_BANNER = "studies_banner"
        const val DICT_KEY_STUDIES_MENU = "studies_menu"
        const val DICT_TYPE_HOT_CITY = "hot_city"
        const val INDEX_CAMP_NUM = "10"
    }

    /**
     * flow is cold, so call runs each time the returned flow is collected and never before. catch
     * only handles errors thrown upstream, so an exception raised by the collector itself is not
     * turned into Failure. Both this and combine emit exactly one item per collection.
     */
    private fun <T> request(call: suspend () -> BaseResponse<T>): Flow<Resource<BaseResponse<T>>> =
        flow<Resource<BaseResponse<T>>> { emit(Resource.Success(call())) }
            .catch { emit(Resource.Failure(it)) }

    /** 组合多个接口的页面数据：任一接口 code 不是 200 即以其 message 失败 */
    private fun <T> combine(call: suspend () -> T): Flow<Resource<T>> =
        flow<Resource<T>> { emit(Resource.Success(call())) }
            .catch { emit(Resource.Failure(it)) }

    /**
     * A reply whose isSuccess is false throws with its message, or with "code N" when the message
     * is null, and combine's catch turns that into Failure. A successful reply can still carry
     * null data, which is passed on as is.
     */
    private fun <T> BaseResponse<T>.require(): T? {
        if (!isSuccess()) throw IllegalStateException(message ?: "code $code")
        return data
    }

    /**
     * Each call builds a new Pager whose initial key is 1, so the first load asks for page 1.
     * source is a factory that Pager calls again for a fresh page source whenever the data is
     * refreshed, and with placeholders off only loaded items are counted.
     */
    private fun <T : Any> pager(source: () -> androidx.paging.PagingSource<Int, T>): Flow<PagingData<T>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false), 1, source).flow

    /**
     * Though marked suspend, these methods do no network work themselves: they only build the
     * flow, and the request happens when it is collected.
     */
    override suspend fun fetchCountryCodeList(): Flow<Resource<BaseResponse<List<CountryCode>>>> =
        request { apiService.getCountryCodeList() }

    override suspend fun fetchUserFeedbackSave(content: String): Flow<Resource<BaseResponse<Any>>> =
        request { apiService.postUserFeedbackSave(content) }

    override suspend fun fetchWechatLogin(code: String): Flow<Resource<BaseResponse<TokenInfo>>> =
        request { apiService.postWechatLogin(code, CHANNEL_ID) }

    override suspend fun fetchWechatLoginBindPhone(
        countryCode: String, phone: String, code: String, registerUserKey: String
    ): Flow<Resource<BaseResponse<TokenInfo>>> =
        request { apiService.postWechatLoginBindPhone(countryCode, phone, code, registerUserKey, CHANNEL_ID) }

    override suspend fun fetchBindWechat(code: String): Flow<Resource<BaseResponse<TokenInfo>>> =
        request { apiService.getBindWechat(code, CHANNEL_ID) }

    override suspend fun fetchUnbindWechat(): Flow<Resource<BaseResponse<Any>>> =
        request { apiService.getUnbindWechat(CHANNEL_ID) }

    override suspend fun fetchUpdateToken(): Flow<Resource<BaseResponse<TokenInfo>>> =
        request { apiService.postUpdateToken() }

    override suspend fun fetchPersonInfo(): Flow<Resource<BaseResponse<UserInfo>>> =
        request { apiService.getPersonInfo() }

    override suspend fun fetchLoginPassword(
        countryCode: String, phone: String, password: String
    ): Flow<Resource<BaseResponse<TokenInfo>>> =
        request { apiService.postLoginPassword(countryCode, phone, password, CHANNEL_ID) }

    override suspend fun fetchForgetPasswordAuth(
        countryCode: String, phone: String, code: String
    ): Flow<Resource<BaseResponse<TokenInfo>>> =
        request { apiService.postForgetPasswordAuth(countryCode, phone, code, FORGET_PASSWORD_SOURCE, CHANNEL_ID) }

    override suspend fun fetchSendSms(countryCode: String, phone: String): Flow<Resource<BaseResponse<Any>>> =
        request { apiService.postSendSms(countryCode, phone) }

    override suspend fun fetchLoginFromCode(
        countryCode: String, phone: String, code: String
    ): Flow<Resource<BaseResponse<TokenInfo>>> =
        request { apiService.postRegister(countryCode, phone, code, CHANNEL_ID) }

    /**
     * Unlike its neighbours, this one is not passed through request. The flow body is the closure
     * object built from authorization, this repository and password, so what it emits and how it
     * handles errors is decided there.
     */
    override suspend fun fetchSetPassword(password: String, authorization: String?): Flow<Resource<BaseResponse<Any>>> =
        flow(RepositoryImplFetchSetPasswordClosure2(authorization, this, password))

    override suspend fun fetchUpdatePassword(oldPassword: String, newPassword: String): Flow<Resource<BaseResponse<Any>>> =
        request { apiService.getUpdatePassword(oldPassword, newPassword) }

    override suspend fun fetchChildInfo(): Flow<Resource<BaseResponse<UserChildInfo>>> =
        request { apiService.getChildInfo() }

    override suspend fun fetchAddChildInfo(map: Map<String, String>): Flow<Resource<BaseResponse<Any>>> =
        request { apiService.postAddChildInfo(map, CHANNEL_ID) }

    override suspend fun fetchScreenTab(module: String): Flow<Resource<BaseResponse<ScreenTabLabel>>> =
        request { apiService.getCurGeneralSpuGoodsList(module) }

    override suspend fun fetchCurriculumTab(): Flow<Resource<BaseResponse<List<TabLabel>>>> =
        request { apiService.getCurSpuGoodsList() }

    /**
     * Every page source created for this list, including those made on refresh, receives the same
     * two filter strings given here.
     */
    override suspend fun fetchCurriculumList(attrValueIds: String, payStatus: String): Flow<PagingData<Curriculum>> =
        pager { RepositoryImplFetchCurriculumListClosure2x1(this, attrValueIds, payStatus) }

    override suspend fun fetchRecommendCurriculumList(): Flow<Resource<BaseResponse<List<Curriculum>>>> =
        request { apiService.getCurriculumRecommend(MER_ID_CURRICULUM) }

    override suspend fun fetchCurriculumIntroduce(saleGoodsId: String): Flow<Resource<BaseResponse<Curriculum>>> =
        request { apiService.getCurriculumInfo(saleGoodsId) }

    override suspend fun fetchCurriculumRecommendCampList(saleGoodsId: String): Flow<Resource<BaseResponse<List<Studies>>>> =
        request { apiService.getCampListByCurriculum(saleGoodsId, MER_ID_STUDIES) }

    override suspend fun fetchCurriculumHaveLesson(saleGoodsId: String): Flow<Resource<BaseResponse<Int>>> =
        request { apiService.getCurriculumLessonInfo(saleGoodsId) }

    override suspend fun fetchCurriculumPayInfo(saleGoodsId: String): Flow<Resource<BaseResponse<CurriculumPayInfo>>> =
        request { apiService.getGoodsInfo(saleGoodsId) }

    override suspend fun fetchCurriculumWeChatPay(num: String, saleGoodsId: String): Flow<Resource<BaseResponse<WeChatPayInfo>>> =
        request { apiService.postCurriculumWeChatPay(num, saleGoodsId, MER_ID_CURRICULUM) }

    override suspend fun fetchCurriculumDetail(saleGoodsId: String): Flow<Resource<BaseResponse<Curriculum>>> =
        request { apiService.getCurriculumLessonList(saleGoodsId) }

    override suspend fun fetchCurriculumGet(saleGoodsId: String): Flow<Resource<BaseResponse<Any>>> =
        request { apiService.getCurriculumSave(saleGoodsId, 1, MER_ID_CURRICULUM) }

    override suspend fun fetchCurriculumFinish(
        curriculumLessonId: String, historyTimeLength: String, lessonTimeLength: String, merchantId: String,
        saleGoodsId: String, drawId: String, lowerNum: String, orderId: String
    ): Flow<Resource<BaseResponse<Any>>> = request {
        // Progress and finish calls pass the caller's merchantId and also append the fixed module
        // id as the last argument.
        apiService.postFinishCurriculumLesson(
            curriculumLessonId, historyTimeLength, lessonTimeLength, merchantId,
            saleGoodsId, drawId, lowerNum, orderId, MER_ID_CURRICULUM
        )
    }

    override suspend fun fetchCurriculumSaveProgress(
        curriculumLessonId: String, historyTimeLength: String, lessonTimeLength: String, merchantId: String,
        orderId: String, saleGoodsId: String, watchTimeLength: String, drawId: String, lowerNum: String
    ): Flow<Resource<BaseResponse<Any>>> = request {
        apiService.postSaveCurriculumLesson(
            curriculumLessonId, historyTimeLength, lessonTimeLength, merchantId, orderId,
            saleGoodsId, watchTimeLength, drawId, lowerNum, MER_ID_CURRICULUM
        )
    }

    override suspend fun fetchCurriculumLearningReport(saleGoodsId: String): Flow<Resource<BaseResponse<Curriculum>>> =
        request { apiService.getCurriculumReport(saleGoodsId) }

    override suspend fun fetchPayUserInfo(): Flow<Resource<BaseResponse<List<PayStatus>>>> =
        request { apiService.getPayUserInfo() }

    override suspend fun fetchMyCurriculumList(isChildCurriculum: Boolean): Flow<PagingData<Curriculum>> {
        // isChildCurriculum picks the merchant id: true gives MER_ID_CURRICULUM, and false gives
        // MER_ID_PARENT_CURRICULUM.
        val merId = AtomicReference<String?>(if (isChildCurriculum) MER_ID_CURRICULUM else MER_ID_PARENT_CURRICULUM)
        val type = AtomicReference<String?>(null)
        // Both holders are created once per call and captured by the factory. Every page source
        // made on refresh therefore shares them and sees any value a source writes into them.
        return pager { RepositoryImplFetchMyCurriculumListClosure2x1(this, merId, type) }
    }

    override suspend fun fetchMyOrder(): Flow<PagingData<Order>> =
        pager { RepositoryImplFetchMyOrderClosure2x1(this) }

    /**
     * The version check sends the fixed channel, platform and version constants rather than values
     * passed in by the caller.
     */
    override suspend fun fetchVersion(): Flow<Resource<BaseResponse<VersionInfo>>> =
        request { apiService.getVersion(CHANNEL_ID, PHONE_TYPE, APP_VERSION) }

    override suspend fun fetchDictValue(type: String, key: String): Flow<Resource<BaseResponse<Any>>> =
        request { apiService.getDictValue(key, type) }

    override suspend fun fetchReadResult(): Flow<Resource<BaseResponse<ReadResult>>> =
        request { apiService.getReadResult() }

    /**
     * The two recommendation requests run one after the other. If the first reply fails, require
     * throws, the second is never sent and the flow emits a single Failure.
     */
    override suspend fun fetchExpandData(): Flow<Resource<ExpandHomeData>> = combine {
        ExpandHomeData(
            0,
            apiService.getPictureBooksRecommend(MER_ID_PICTURE_BOOKS).require(),
            apiService.getCurriculumRecommend(MER_ID_CURRICULUM).require()
        )
    }

    /**
     * The four studies home requests run in sequence and all must succeed. For example, a failing
     * hot-city reply stops the block before the camp list is requested, and the banner and menu
     * data already fetched are discarded.
     */
    override suspend fun fetchStudiesData(): Flow<Resource<StudiesHomeData>> = combine {
        StudiesHomeData(
            0,
            apiService.getBannerFromStudies(DICT_KEY_STUDIES_BANNER, DICT_TYPE).require(),
            apiService.getStudiesHomeIcon(DICT_KEY_STUDIES_MENU, DICT_TYPE).require(),
            apiService.getStudiesHotCity(DICT_TYPE_HOT_CITY).require(),
            apiService.getIndexCampList(INDEX_CAMP_NUM, MER_ID_STUDIES).require()
        )
    }

    override suspend fun fetchStudiesList(): Flow<Resource<BaseResponse<List<Studies>>>> =
        request { apiService.getCampList(MER_ID_STUDIES) }

    override suspend fun fetchStudiesDetail(saleGoodsId: String): Flow<Resource<BaseResponse<StudiesDetail>>> =
        request { apiService.getCampGoodsInfo(saleGoodsId) }

    override suspend fun fetchStudiesPayInfo(saleGoodsId: String): Flow<Resource<BaseResponse<StudiesPayInfo>>> =
        request { apiService.getPayCampGoodsInfo(saleGoodsId) }

    override suspend fun fetchMyOrderDetail(orderId: String): Flow<Resource<BaseResponse<Order>>> =
        request { apiService.getOrderInfo(orderId) }

    override suspend fun fetchPictureBooksTab(): Flow<Resource<BaseResponse<List<TabLabel>>>> =
        request { apiService.getBookSpuGoodsList() }

    override suspend fun fetchPictureBooksList(attrValueIds: String, learnStatus: String): Flow<PagingData<PictureBooks>> =
        pager { RepositoryImplFetchPictureBooksListClosure2x1(this, attrValueIds, learnStatus) }

    override suspend fun fetchRecommendPictureBooksList(): Flow<Resource<BaseResponse<List<PictureBooks>>>> =
        request { apiService.getPictureBooksRecommend(MER_ID_PICTURE_BOOKS) }

    override suspend fun fetchPictureBooksDetail(saleGoodsId: String): Flow<Resource<BaseResponse<PictureBooks>>> =
        request { apiService.getPictureBooksLessonList(saleGoodsId) }

    override suspend fun fetchPictureBooksLearningReport(saleGoodsId: String): Flow<Resource<BaseResponse<PictureBooks>>> =
        request { apiService.getCountByUserId(saleGoodsId) }

    override suspend fun fetchPictureBooksFinish(
        pictureBooksId: String, historyTimeLength: String, saleGoodsId: String, lowerNum: String,
        merchantId: String, orderId: String
    ): Flow<Resource<BaseResponse<Any>>> = request {
        apiService.postFinishPictureBooks(
            pictureBooksId, historyTimeLength, saleGoodsId, lowerNum, merchantId, orderId, MER_ID_PICTURE_BOOKS
        )
    }

    override suspend fun fetchPictureBooksSaveProgress(
        pictureBooksId: String, historyTimeLength: String, saleGoodsId: String, drawId: String,
        lowerNum: String, merchantId: String, orderId: String
    ): Flow<Resource<BaseResponse<Any>>> = request {
        apiService.postSavePictureBooks(
            pictureBooksId, historyTimeLength, saleGoodsId, drawId, lowerNum, merchantId, orderId, MER_ID_PICTURE_BOOKS
        )
    }

    /**
     * Paying an existing order again sends only the order id, with no merchant constant.
     */
    override suspend fun fetchOrderUpdateWeChatPay(orderId: String): Flow<Resource<BaseResponse<WeChatPayInfo>>> =
        request { apiService.postOrderUpdateWeChatPay(orderId) }

    override suspend fun fetchCancelOrder(orderId: String): Flow<Resource<BaseResponse<Any>>> =
        request { apiService.delOrder(orderId) }

    /**
     * Camp payment sends MER_ID_STUDIES, while fetchCurriculumWeChatPay sends MER_ID_CURRICULUM.
     */
    override suspend fun fetchStudiesWeChatPay(payInfo: String, saleGoodsId: String): Flow<Resource<BaseResponse<WeChatPayInfo>>> =
        request { apiService.postStudiesWeChatPay(payInfo, saleGoodsId, MER_ID_STUDIES) }
}
