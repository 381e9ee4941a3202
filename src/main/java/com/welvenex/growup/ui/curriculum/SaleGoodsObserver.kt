/*
 * Handles the response of a sale-goods request. A failed response, or one with no data, shows the
 * response message as a toast. Otherwise it opens CurriculumLearnActivity. The "curriculum_id"
 * extra is the saleGoodsId given to the constructor, not a value read from the response.
 */
package com.welvenex.growup.ui.curriculum

import android.content.Intent

import androidx.lifecycle.Observer

import app.common.ToastUtils

import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.SaleGoods
import com.welvenex.growup.ui.activity.CurriculumLearnActivity

/**
 * 已获得的课程：商品信息取到后进入课程学习页，失败时提示
 */
class SaleGoodsObserver(
    private val fragment: CurriculumFragment,
    private val saleGoodsId: String
) : Observer<BaseResponse<SaleGoods>> {

    override fun onChanged(value: BaseResponse<SaleGoods>) {
        if (!value.isSuccess() || value.data == null) {
            ToastUtils.showToast(value.message)
            return
        }
        // If the fragment has no activity, for example once it is detached, nothing is started.
        val activity = fragment.activity ?: return
        activity.startActivity(Intent(activity, CurriculumLearnActivity::class.java).apply {
            putExtra("curriculum_id", saleGoodsId)
        })
    }
}
