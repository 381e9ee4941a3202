/*
 * Lets the user view and change the child's nickname and birthday, starting from the session's
 * child info. onPostCreate binds the screen and fills the nickname edit dialog. The dialog's
 * confirm callback goes through updateNickname to the view model, with an observer for the answer.
 * The birthday picker is built lazily on first access and hands the chosen date to its own
 * listener.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import app.common.AppUtils
import app.core.AppSession
import app.ui.listeners.ChildBirthdayPickerListener
import app.ui.listeners.ChildInfoBackClick
import app.ui.listeners.ChildInfoNicknameObserver
import app.ui.listeners.ChildInfoViewInitializer
import app.ui.listeners.ChildNameEditClick
import app.ui.listeners.TimePickerClickListener
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import com.welvenex.growup.R
import com.welvenex.growup.databinding.ActivityChildInfoBinding
import com.welvenex.growup.ui.dialog.EditDialog
import com.welvenex.growup.viewmodels.PersonInfoViewModel
import org.koin.android.ext.android.inject
import java.util.Calendar

/**
 * 孩子信息：昵称（编辑弹窗）与生日（日期选择器）
 */
class ChildInfoActivity : RiseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Lets Java listener code reach the picker; the first call builds it and later calls
         * return that same instance.
         */
        @JvmStatic
        fun getTimePickerView(activity: ChildInfoActivity): TimePickerView = activity.`timePickerView$delegate`.value
    }

    lateinit var binding: ActivityChildInfoBinding
    val viewModel: PersonInfoViewModel by inject()

    // 选中的生日 yyyy-MM-dd
    @JvmField
    var selectedBirthday: String? = null

    // 修改昵称弹窗
    @JvmField
    val editDialog: Lazy<EditDialog> = lazy {
        EditDialog().apply {
            confirmCallback = { nickname -> updateNickname(nickname) }
        }
    }

    // 日期选择器：1900-01-01 到今天，自定义布局（取消/确定）
    @JvmField
    val `timePickerView$delegate`: Lazy<TimePickerView> = lazy {
        val options = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
        options.context = this
        options.timeSelectListener = ChildBirthdayPickerListener(this)
        val date = Calendar.getInstance()
        // The wheels start at the stored birthday when it parses; otherwise, or with no child
        // info, they start at the current time.
        AppUtils.parseDate(AppSession.childInfo?.birthday)?.let { date.time = it }
        options.date = date
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so month 0 is January and the range starts on 1 January
        // 1900; it ends at the moment the picker is built.
        startDate.set(1900, 0, 1)
        options.startDate = startDate
        options.endDate = Calendar.getInstance()
        options.layoutRes = R.layout.layout_time_picker_date
        options.customListener = ChildInfoViewInitializer(this)
        options.itemsVisibleCount = 5
        options.textSizeSubmitCancel = 16
        options.lineSpacingMultiplier = 3.0f
        options.textSizeContent = 18
        options.dividerColor = 0
        options.isAlphaGradient = true
        options.textColorOut = ContextCompat.getColor(this, R.color.color_date_picker_cancel)
        options.textColorCenter = ContextCompat.getColor(this, R.color.color_date_picker_theme)
        TimePickerView(options)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_child_info)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val childInfo = AppSession.childInfo
        // An empty formatted birthday becomes null, so code reading selectedBirthday sees no
        // selection instead of a blank date.
        selectedBirthday = AppUtils.formatDate(childInfo?.birthday, "yyyy-MM-dd").ifEmpty { null }
        binding.apply {
            setTitle("孩子信息")
            setBackClick(ChildInfoBackClick(this@ChildInfoActivity))
            setChildInfo(childInfo)
            setChildNameClick(ChildNameEditClick(this@ChildInfoActivity))
            setChildBirthdayClick(TimePickerClickListener(this@ChildInfoActivity))
            extraText.text = AppUtils.formatDate(childInfo?.birthday, "yyyy/MM/dd")
        }
        // Reading value here creates the dialog and sets its callback. The dialog gets the hint,
        // the current nickname or an empty string, and the confirm label.
        editDialog.value.dialogData.value =
            EditDialog.EditDialogData("请输入孩子昵称", childInfo?.nickName ?: "", "确定")
    }

    private fun updateNickname(nickname: String) {
        // Nothing is sent for a blank name or for one equal to the nickname already on screen.
        if (nickname.isBlank() || nickname == binding.nickNameText.text.toString()) return
        // Only the nickname is passed, with the other two arguments null; the observer receives
        // the new nickname along with the result.
        viewModel.updateBirthday(nickname, null, null).observe(this, ChildInfoNicknameObserver(this, nickname))
    }
}
