/*
 * Observer that only writes the book-finished response to the debug log, appended as its toString
 * to a fixed label.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.orhanobut.logger.Logger
import com.welvenex.growup.data.BaseResponse

/**
 * 绘本读完打点结果, 只记日志
 */
object PictureBookReadObserver : Observer<BaseResponse<*>> {
    override fun onChanged(value: BaseResponse<*>) {
        Logger.d("绘本完成打点$value")
    }
}
