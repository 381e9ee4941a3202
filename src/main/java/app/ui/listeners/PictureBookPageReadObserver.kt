/*
 * Observer that only writes each page-progress response to the debug log, appended as its toString
 * to a fixed label.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.orhanobut.logger.Logger
import com.welvenex.growup.data.BaseResponse

/**
 * 绘本翻页 保存阅读进度结果, 只记日志
 */
object PictureBookPageReadObserver : Observer<BaseResponse<*>> {
    override fun onChanged(value: BaseResponse<*>) {
        Logger.d("绘本阅读进度打点$value")
    }
}
