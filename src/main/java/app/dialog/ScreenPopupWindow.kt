/*
 * A dropdown popup showing three titled tag groups, each in a flowing recycler list whose adapter
 * reports taps into one of the three selected fields. The constructor sets the titles, adapters
 * and spacing once. showWithSelection then marks the current choices, stores a position in the
 * binding, flushes the bindings and anchors the popup below a view. The confirm handler and the
 * root click handler both receive this popup instance, and onConfirm holds a callback taking the
 * three selections in group order.
 */
package app.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.welvenex.growup.data.TabLabel
import com.welvenex.growup.databinding.PopupWindowScreenBinding
import app.common.AppUtils.dpToPx
import app.common.AppUtils.clearItemDecorations
import com.welvenex.growup.ui.adapter.ScreenAdapter
import com.welvenex.growup.ui.curriculum.TagItemDecoration
import com.welvenex.growup.widget.FlowLayoutManager

class ScreenPopupWindow(
    val binding: PopupWindowScreenBinding,
    firstTitle: String?,
    secondTitle: String?,
    thirdTitle: String?,
    firstList: List<TabLabel>?,
    secondList: List<TabLabel>?,
    thirdList: List<TabLabel>?
) :
    PopupWindow(binding.root) {

    /**
     * Updated by the first adapter's onItemSelected callback and null until that fires; the next
     * two fields work the same way for their groups.
     */
    var selectedFirst: TabLabel? = null
    var selectedSecond: TabLabel? = null
    var selectedThird: TabLabel? = null

    var onConfirm: ((TabLabel?, TabLabel?, TabLabel?) -> Unit)? = null

    init {
        // An outside touch dismisses the popup, and focus lets it take key events such as back.
        isOutsideTouchable = true
        isFocusable = true
        // The popup spans the full width and is only as tall as its content.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.firstTitle = firstTitle
        binding.secondTitle = secondTitle
        binding.thirdTitle = thirdTitle
        binding.firstRecycler.layoutManager = FlowLayoutManager()
        // A null list becomes an empty adapter, so the group shows no tags instead of failing.
        binding.firstRecycler.adapter =
            ScreenAdapter(firstList ?: emptyList()).apply {
                onItemSelected = { selectedFirst = it }
            }
        // Clearing first leaves exactly one 4dp spacing decoration on the list, even if the
        // recycler already carried decorations.
        clearItemDecorations(binding.firstRecycler)
        binding.firstRecycler.addItemDecoration(
            TagItemDecoration(dpToPx(4))
        )

        binding.secondRecycler.layoutManager = FlowLayoutManager()
        binding.secondRecycler.adapter =
            ScreenAdapter(secondList ?: emptyList()).apply {
                onItemSelected = { selectedSecond = it }
            }
        clearItemDecorations(binding.secondRecycler)
        binding.secondRecycler.addItemDecoration(
            TagItemDecoration(dpToPx(4))
        )

        binding.thirdRecycler.layoutManager = FlowLayoutManager()
        binding.thirdRecycler.adapter =
            ScreenAdapter(thirdList ?: emptyList()).apply {
                onItemSelected = { selectedThird = it }
            }
        clearItemDecorations(binding.thirdRecycler)
        binding.thirdRecycler.addItemDecoration(
            TagItemDecoration(dpToPx(4))
        )
        // Both listeners get this popup instance rather than the binding.
        binding.confirmClick = PopupSelectListener(this)
        binding.root.setOnClickListener(PopupDismissListener(this))
    }

    /**
     * A null selection is replaced by a default TabLabel() before selectLabel, so each adapter is
     * always given a label; position goes into the binding's selectedPosition.
     */
    fun showWithSelection(
        targetView: View,
        position: Int,
        firstSelection: TabLabel?,
        secondSelection: TabLabel?,
        thirdSelection: TabLabel?
    ) {
        binding.selectedPosition = position
        (binding.firstRecycler.adapter as ScreenAdapter).selectLabel(firstSelection ?: TabLabel())
        (binding.secondRecycler.adapter as ScreenAdapter).selectLabel(secondSelection ?: TabLabel())
        (binding.thirdRecycler.adapter as ScreenAdapter).selectLabel(thirdSelection ?: TabLabel())
        // Pushes the new position into the views now, so the popup does not open with stale
        // binding values.
        binding.executePendingBindings()
        showAsDropDown(targetView)
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
    }
}
