/*
 * A bottom-anchored dialog fragment lists picture-book lessons so the user can jump to one page of
 * the host detail activity's pager. The host assigns lessons and selectedPosition before showing
 * it, and may later call updateSelection to move the highlight. The adapter is built lazily on its
 * first access in onViewCreated, which also wires the RecyclerView's layout manager, decoration
 * and selection callback. When onPageSelected is invoked, it moves the activity's pager, records
 * an analytics event, logs it and dismisses the dialog.
 */
package com.welvenex.growup.ui.picturebook

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.EventKey
import app.tracking.EventName
import app.ui.picturebook.click.ScreenAdapterClickListener
import app.ui.picturebook.click.ScreenDismissClickListener
import app.common.ToastUtils
import app.common.AppUtils
import app.common.AppUtils.setLinearLayoutManager
import app.log.Logger
import com.welvenex.growup.R
import com.welvenex.growup.data.PictureBooksLessonVo
import com.welvenex.growup.databinding.DialogPictureBooksScreenBinding
import com.welvenex.growup.databinding.DialogPictureBooksScreenItemBinding
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity
import com.welvenex.growup.ui.dialog.AllowingStateLossFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * 绘本馆 筛选弹窗
 */
class PictureBooksScreenDialog : AllowingStateLossFragment() {

    companion object {

        /**
         * 默认选中位置
         */
        const val DEFAULT_POSITION = 0

    }

    lateinit var binding: DialogPictureBooksScreenBinding

    /**
     * The adapter reads this list only once, when it is lazily created, so reassigning it
     * afterwards does not change the rows shown.
     */
    var lessons: List<PictureBooksLessonVo> = mutableListOf()

    /**
     * 当前选中位置
     */
    var selectedPosition: Int = DEFAULT_POSITION

    /**
     * 绘本页数
     */
    var maxSize: Int = 0

    fun updateSelection() {
        // Before onCreateView the binding is unset, and touching adapter would run its lazy block
        // against binding.recyclerView and throw, so the call is skipped.
        if (!this::binding.isInitialized) {
            return
        }
        val number = selectedPosition

        adapter.selectedPosition = number
        binding.recyclerView.scrollToPosition(number)
        // A full refresh rebinds every row, so both the old and the new selected rows redraw their
        // state.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.PictureBookDialogStyle)
        setRetainInstance(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window spans the full width at the bottom, 170 dp tall plus the status bar; e.g. if
        // dpToPx(170) gives 510 and the status bar is 72, the height is 582 px.
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // the fragment's context, not the window's
            val fragmentContext = this@PictureBooksScreenDialog.context
            // A null context, when the fragment is not attached, counts the status bar as 0.
            lp.height = AppUtils.dpToPx(170) +
                    (if (fragmentContext == null) 0 else ToastUtils.getStatusBarHeight(fragmentContext))
            lp.gravity = Gravity.BOTTOM
            attributes = lp
        }
        binding = DialogPictureBooksScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches cancel the dialog; the root view's clicks go to
        // ScreenDismissClickListener with this fragment.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        binding.root.setOnClickListener(
            ScreenDismissClickListener(this)
        )
        // This first access runs the lazy initializer, which attaches the adapter and layout
        // manager; the assignment then sets the same instance again.
        binding.recyclerView.adapter = adapter
    }

    class ScreenViewHolder(val binding: DialogPictureBooksScreenItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The adapter copies the fragment's selectedPosition at creation time; later changes reach it
     * only through updateSelection.
     */
    private val adapter: ScreenAdapter by lazy {
        ScreenAdapter(lessons).apply {
            selectedPosition = this@PictureBooksScreenDialog.selectedPosition
            binding.recyclerView.adapter = this
            binding.recyclerView.setLinearLayoutManager()
            binding.recyclerView.addItemDecoration(PictureBooksScreenLinearItemDecoration())
            onPageSelected = { position ->
                (activity as PictureBooksDetailActivity).also { detailActivity ->
                    detailActivity.binding.pager.setCurrentItem(position)
                    val lessonName = detailActivity.viewModel.pictureBooks.value?.lessonName
                    val tagName = detailActivity.viewModel.pictureBooks.value?.tagToString()
                    val properties = JSONObject()
                    // Lesson and tag names are added only when present, while button_name is
                    // always sent with the same label.
                    if (lessonName != null) {
                        properties.put(EventKey.PictureBooks_name.name, lessonName)
                    }
                    if (tagName != null) {
                        properties.put(EventKey.tag_name.name, tagName)
                    }
                    properties.put(EventKey.button_name.name, "指定翻页")
                    try {
                        SensorsDataAPI.sharedInstance()
                            .track(EventName.PictureBooks_learningpageclick.name, properties)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The dialog is dismissed after the event, so any selection closes it.
                    Logger.tag("埋点").log("绘本馆_学习页点击 ---$properties")
                }
                dismissAllowingStateLoss()
            }
        }
    }

    class ScreenAdapter(val dataList: List<PictureBooksLessonVo>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var selectedPosition: Int = DEFAULT_POSITION

        var onPageSelected: ((pos: Int) -> Unit)? = null

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder = holder as ScreenViewHolder
            val item = dataList[position]
            // Only the row equal to selectedPosition is marked, and numbers are 1-based: position
            // 0 shows "1".
            var isSelected = (selectedPosition == position)
            holder.binding.apply {
                data = item
                selected = isSelected
                number = (position + 1).toString()
                // Applying the bindings at once keeps a recycled row from briefly showing the
                // previous item.
                executePendingBindings()
            }
            // A new listener is set on each bind, so the captured position always matches the row
            // being shown.
            holder.itemView.setOnClickListener(
                ScreenAdapterClickListener(holder.itemView, 500L, this, position)
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            // Passing parent with attachToRoot false gives the item correct layout params and
            // leaves attaching to the RecyclerView.
            val binding = DialogPictureBooksScreenItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ScreenViewHolder(binding)
        }
    }


}
