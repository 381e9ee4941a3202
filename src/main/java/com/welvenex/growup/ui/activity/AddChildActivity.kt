/*
 * Screen for entering a child's name, gender and birthday, then submitting them through the
 * injected PersonInfoViewModel. onCreate inflates the binding and reads two intent flags, and
 * onPostCreate uses them to choose between a skip-enabled entry layout and a normal title bar with
 * a back action. A lazily built date picker and the setGender method update the UI, while the
 * public birthday and gender fields are read as-is when confirm is tapped. When the fetch flag is
 * set, existing child info is also requested and handed to AddChildObserver.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.common.ToastUtils
import app.ui.listeners.AddChildClickListener
import app.ui.listeners.AddChildDateSelectListener
import app.ui.listeners.AddChildErrorObserver
import app.ui.listeners.AddChildObserver
import app.ui.listeners.AddChildToggleClickListener
import app.ui.listeners.AddChildViewInitializer
import app.ui.listeners.CloseAddChildClickListener
import app.ui.listeners.SkipAddChildClickListener
import com.welvenex.growup.R
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.databinding.ActivityAddChildBinding
import com.welvenex.growup.viewmodels.PersonInfoViewModel
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import com.orhanobut.logger.Logger
import org.koin.android.ext.android.inject
import java.util.Calendar

class AddChildActivity : RiseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Static accessor for the private lazy picker, so the first call from outside builds the
         * picker with this activity as its context.
         */
        @JvmStatic
        fun getTimePickerView(activity: AddChildActivity): TimePickerView = activity.timePickerView
    }

    lateinit var binding: ActivityAddChildBinding
    private val viewModel: PersonInfoViewModel by inject()

    /**
     * Sent unchanged to addChild on confirm; no code in this class assigns it, so it stays null
     * unless set from outside.
     */
    @JvmField
    var birthday: String? = null
    /**
     * Like birthday, sent unchanged to addChild; setGender only updates the views and does not
     * write this field.
     */
    @JvmField
    var gender: Int? = null

    private var isFetchUserInfo = false
    private var isFromLoginEnter = false


    /**
     * 0 selects boy, 1 selects girl, and any other value, null included, clears both, so the two
     * selected-check icons are never shown together.
     */
    fun setGender(gender: Int?) {
        ToastUtils.hideKeyboard(this)
        when (gender) {
            0 -> {
                //boy
                binding.apply {
                    ivBoy.isSelected = true
                    tvBoy.isSelected = true
                    ivGirl.isSelected = false
                    ivGirlSelected.visibility = View.GONE
                    tvGirl.isSelected = false
                    ivBoySelected.visibility = View.VISIBLE
                }
            }
            1 -> {
                //girl
                binding.ivGirl.isSelected = true
                binding.tvGirl.isSelected = true
                binding.ivBoy.isSelected = false
                binding.tvBoy.isSelected = false
                binding.ivGirlSelected.visibility = View.VISIBLE
                binding.ivBoySelected.visibility = View.GONE
            }
            else -> {
                binding.ivGirl.isSelected = false
                binding.tvGirl.isSelected = false
                binding.ivBoy.isSelected = false
                binding.tvBoy.isSelected = false
                binding.ivGirlSelected.visibility = View.GONE
                binding.ivBoySelected.visibility = View.GONE
            }
        }
    }

    // date picker ranging from 1900-01-01 up to today, using a custom layout
    private val timePickerView: TimePickerView by lazy {
        val options = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
        options.context = this
        options.timeSelectListener = AddChildDateSelectListener(this)
        // The initial selection is the current moment, which is also the end of the allowed range.
        options.date = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900; the end date is now,
        // so future birthdays cannot be picked.
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance()
        options.startDate = startDate
        options.endDate = endDate
        options.layoutRes = R.layout.layout_time_picker_date
        options.customListener = AddChildViewInitializer(this)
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
        binding = ActivityAddChildBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both flags default to false and are read here, before onPostCreate branches on them.
        isFetchUserInfo = intent.getBooleanExtra("is_fetch_user_info", false)
        isFromLoginEnter = intent.getBooleanExtra("is_from_login_enter", false)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (isFromLoginEnter) {
            binding.skipClick = SkipAddChildClickListener(this)
            binding.tvSkip.visibility = View.VISIBLE
            binding.tvLoginRegister.visibility = View.VISIBLE
            // INVISIBLE hides the title bar but keeps its space in the layout, unlike the GONE
            // used for the skip views in the other branch.
            binding.includeTitleBar.rytTitleBar.visibility = View.INVISIBLE
        } else {
            binding.title = "添加孩子信息"
            binding.backClick = CloseAddChildClickListener(this)
            binding.tvSkip.visibility = View.GONE
            binding.tvLoginRegister.visibility = View.GONE
            binding.includeTitleBar.rytTitleBar.visibility = View.VISIBLE
        }

        binding.edtChildName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // True for any non-empty text, including only spaces, although the confirm handler
                // trims the name before sending it.
                binding.state = (s?.length ?: 0) > 0
            }
        })

        binding.boyClick = AddChildToggleClickListener(this)
        binding.girlClick = AddChildClickListener(this)

        binding.viewChildBirthday.setOnClickListener {
            // Disables the view for 500 ms so that quick repeat taps do not open the picker twice.
            it.isClickable = false
            ToastUtils.hideKeyboard(this@AddChildActivity)
            // show the date picker
            timePickerView.show()
            it.postDelayed({ it.isClickable = true }, 500L)
        }

        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            // Each tap calls addChild again and observes the LiveData it returns, so every tap
            // registers another observer on that result.
            viewModel.addChild(
                binding.edtChildName.text.toString().trim(),
                gender,
                birthday
            ).observe(this, object : Observer<BaseResponse<Any>> {
                override fun onChanged(t: BaseResponse<Any>) {
                    // User-facing tips are shown as a toast and keep the screen open; any other
                    // response is only logged, and the activity finishes only on success.
                    if (t.isUserTip()) {
                        // Falls back to the generic failure string when the response has no
                        // message.
                        ToastUtils.showToast(t.message ?: getString(R.string.text_fetch_failure))
                    } else {
                        if (t.isSuccess()) finish()
                        Logger.d(t.message ?: getString(R.string.text_fetch_failure))
                    }
                }
            })
            // Re-enables confirm after 500 ms without waiting for the response, so a slow request
            // can still be submitted again.
            it.postDelayed({ it.isClickable = true }, 500L)

        }

        viewModel.error.observe(this, AddChildErrorObserver(this))

        // Existing child info is requested only when the caller asked for it through the intent
        // flag.
        if (isFetchUserInfo) {
            viewModel.fetchChildInfo().observe(this, AddChildObserver(this))
        }
    }

}
