package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.viewmodels.PictureBooksViewModel
import app.log.Logger
import kotlinx.coroutines.flow.collect

class FetchFinishLessonBlock(
    private val viewModel: PictureBooksViewModel,
    private val historyTimeLength: String // 总学习时间
) {

    suspend fun invoke(scope: LiveDataScope<BaseResponse<Any>>) {
        val historyId = viewModel.pictureBooks.value?.lessonId ?: ""
        val goodsId = viewModel.pictureBooks.value?.saleGoodsId ?: ""
        val lowerNum = viewModel.pictureBooks.value?.lowerNum ?: 0
        val merchantId = viewModel.pictureBooks.value?.merchantId ?: ""
        val orderId = viewModel.pictureBooks.value?.orderId ?: ""

        viewModel.repository.fetchPictureBooksFinish(
            historyId,//课程历史id
            historyTimeLength,//总学习时间
            goodsId,//	商品关联Id
            lowerNum.toString(),//	学习关卡
            merchantId,//	机构的id
            orderId//购买课程订单id
        ).collect {
            when (it) {
                is Resource.Success -> {
                    scope.emit(it.value)
                }
                is Resource.Failure -> {
                    Logger.tag("PictureBooks").log(it.throwable?.message)
                }
            }
        }
    }

}
