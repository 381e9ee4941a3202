/*
 * Collects feedback text and submits it. onPostCreate binds the title, back and submit listeners
 * and observes the view model's error LiveData. submitFeedback trims the input and rejects empty
 * text with a toast. Otherwise it runs the save inside a liveData builder whose result goes to a
 * response observer.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.liveData
import app.common.ToastUtils
import app.ui.listeners.FeedbackBackListener
import app.ui.listeners.FeedbackErrorObserver
import app.ui.listeners.FeedbackResponseObserver
import app.viewmodel.fetch.collectFeedbackSave
import com.welvenex.growup.R
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.databinding.ActivityFeedbackBinding
import com.welvenex.growup.viewmodels.PersonInfoViewModel
import org.koin.android.ext.android.inject

/**
 * 意见与反馈
 */
class FeedbackActivity : RiseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val viewModel: PersonInfoViewModel by inject()

    lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.setContent("意见与反馈")
        binding.setBackClick(FeedbackBackListener(this))
        binding.setSubmitClick { submitFeedback() }
        viewModel.error.observe(this, FeedbackErrorObserver(this))
    }

    /**
     * 提交反馈, 内容为空时不提交
     */
    fun submitFeedback() {
        val content = binding.contentInput.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showToast("请输入反馈内容")
            return
        }
        // A new LiveData is built and observed on each submit, so every tap that passes the check
        // sends its own request. The builder block runs while this activity keeps the observer
        // active.
        liveData<BaseResponse<Any>> {
            viewModel.collectFeedbackSave(this, content)
        }.observe(this, FeedbackResponseObserver(this))
    }
}
