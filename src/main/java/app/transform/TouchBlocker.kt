package app.transform

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Touch listener for TextViews that carry link spans: a tap on a link runs its ClickableSpan,
 * every touch is consumed so the TextView itself neither scrolls, selects nor passes the touch on.
 */
class TouchBlocker : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val textView = v as? TextView ?: return true
        val text = textView.text as? Spannable ?: return true
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = textView.layout ?: return true
            val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
            val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            text.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()?.onClick(textView)
        }
        return true
    }
}
