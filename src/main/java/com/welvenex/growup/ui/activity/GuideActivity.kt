/*
 * Inflates the guide layout by hand, wraps its views in the binding object, and then fills the dot
 * row and the pager. The pager adapter inflates each page from the layouts array. A page listener,
 * plus one initial call to selectDot, keeps the dot for the current page fully opaque.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.listeners.GuideSkipClickListener
import com.welvenex.growup.R
import com.welvenex.growup.databinding.ActivityGuideBinding

/** The first-run guide: three pages, a dot per page, and skip (or enter on the last page) to login. */
class GuideActivity : RiseActivity() {

    private val pages = intArrayOf(R.layout.activity_guide_page1, R.layout.activity_guide_page2, R.layout.activity_guide_page3)

    lateinit var binding: ActivityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_guide, null) as LinearLayout
        setContentView(root)
        // The non-null assertions make a layout that lacks any of these three ids fail here with
        // an exception.
        binding = ActivityGuideBinding(root, root.findViewById<LinearLayout>(R.id.lyt_dot_container)!!,
            root.findViewById<TextView>(R.id.tv_skip)!!, root.findViewById<ViewPager>(R.id.vp_guide)!!)
        binding.skipText.setOnClickListener(GuideSkipClickListener(this))
        // One dot per page, so adding a layout to the array adds a dot; each dot is 24 by 24
        // pixels with a 12-pixel start margin.
        for (i in pages.indices) {
            val dot = View(this)
            dot.setBackgroundColor(0xFF2DB7F5.toInt())
            binding.dotsLayout.addView(dot, LinearLayout.LayoutParams(24, 24).apply { marginStart = 12 })
        }
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = layoutInflater.inflate(pages[position], container, false)
                // Only pages whose layout has the enter view get the skip listener on it; on other
                // pages the safe call does nothing.
                page.findViewById<TextView>(R.id.tv_enter)?.setOnClickListener(GuideSkipClickListener(this@GuideActivity))
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectDot(position)
        })
        // Called once by hand because the page listener does not fire for the page shown first.
        selectDot(0)
    }

    private fun selectDot(position: Int) {
        for (i in 0 until binding.dotsLayout.childCount) {
            binding.dotsLayout.getChildAt(i).alpha = if (i == position) 1f else 0.3f
        }
    }
}
