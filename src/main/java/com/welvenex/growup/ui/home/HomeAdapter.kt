/*
 * Feeds a RecyclerView with a mixed home list. Each HomeBaseData entry is mapped by its class to a
 * view-type number, and that number picks a layout and a holder. onBindViewHolder then checks the
 * holder's class and casts the entry at the same position to fill it. The list is read by index
 * only and never changed here. Three of the five listener fields are copied at bind time, so they
 * should be set before rows are bound.
 */
package com.welvenex.growup.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils.dpToPx
import app.common.AppUtils.hide
import app.common.AppUtils.setMarginBottom
import app.common.AppUtils.setMarginTop
import app.common.AppUtils.show
import com.welvenex.growup.R
import com.welvenex.growup.data.BannerDataItem
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.data.HomeBannerData
import com.welvenex.growup.data.HomeBaseData
import com.welvenex.growup.data.HomeEmptyData
import com.welvenex.growup.data.HomeMoreData
import com.welvenex.growup.data.HomePictureBooksData
import com.welvenex.growup.data.HomeTitleData
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.data.Studies
import com.welvenex.growup.databinding.ItemCurriculumBinding
import com.welvenex.growup.databinding.ItemStudiesBinding
import app.common.isNotEmptyCollection
import com.welvenex.growup.ui.activity.MainActivity
import com.welvenex.growup.ui.adapter.TagAdapter
import com.welvenex.growup.ui.curriculum.TagItemDecoration
import com.welvenex.growup.widget.FlowLayoutManager
import com.youth.banner.Banner

class HomeAdapter(private val dataList: List<HomeBaseData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each listener is optional; while it is null, clicks on the matching rows do nothing.
     */
    var bannerClickListener: ((BannerDataItem) -> Unit)? = null
    var pictureBooksClickListener: ((PictureBooks) -> Unit)? = null
    var curriculumClickListener: ((Curriculum) -> Unit)? = null
    var studiesClickListener: ((Studies) -> Unit)? = null
    /**
     * Receives the HomeMoreData.type of the tapped more row, which is also the view-type number
     * that row was created with.
     */
    var moreClickListener: ((Int) -> Unit)? = null

    companion object {
        const val VIEW_TYPE_TITLE = 0
        /**
         * Only the title, banner, picture-book, curriculum and studies numbers are chosen by
         * class. The values 20, 30 and 40 reach the adapter only as a HomeMoreData.type, and all
         * three inflate the same more row.
         */
        const val VIEW_TYPE_BANNER = 10
        const val VIEW_TYPE_FUNCTION_BTNS = 20
        const val VIEW_TYPE_PICTURE_BOOKS = 21
        const val VIEW_TYPE_MORE = 30
        /**
         * Fallback for unknown classes and for a HomeMoreData with a null type; no case in
         * onCreateViewHolder matches it, so it gets the empty layout.
         */
        const val VIEW_TYPE_INVALIDATE = 100
        const val VIEW_TYPE_POS_CUS_RES = 31

        const val VIEW_TYPE_POS_CUR_RES = 40
        const val VIEW_TYPE_POS_INFO_REE = 41
    }

    override fun getItemCount() = dataList.size

    /**
     * Example: a HomeMoreData with type 40 yields 40, which onCreateViewHolder turns into a
     * HomeMoreViewHolder; a Studies entry yields 41.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is HomeTitleData -> VIEW_TYPE_TITLE
            is HomeBannerData -> VIEW_TYPE_BANNER
            is HomeMoreData -> (dataList[position] as HomeMoreData).type ?: VIEW_TYPE_INVALIDATE
            is HomePictureBooksData -> VIEW_TYPE_PICTURE_BOOKS
            is Curriculum -> VIEW_TYPE_POS_CUS_RES
            is Studies -> VIEW_TYPE_POS_INFO_REE
            else -> VIEW_TYPE_INVALIDATE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Title rows get a holder here but have no branch in onBindViewHolder, so their inflated
        // layout is shown unchanged.
        val viewHolder = when (viewType) {
            VIEW_TYPE_TITLE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_title, parent, false)
                HomeTitleViewHolder(itemView)
            }
            VIEW_TYPE_PICTURE_BOOKS -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_picture_books, parent, false)
                HomePictureBooksViewHolder(itemView)
            }
            VIEW_TYPE_BANNER -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_banner, parent, false)
                HomeBannerViewHolder(itemView)
            }
            VIEW_TYPE_POS_CUS_RES -> {
                val itemBinding = ItemCurriculumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeCurriculumViewHolder(itemBinding)
            }
            VIEW_TYPE_POS_CUR_RES -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_more, parent, false)
                HomeMoreViewHolder(itemView)
            }
            VIEW_TYPE_POS_INFO_REE -> {
                val itemBinding = ItemStudiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeStudiesViewHolder(itemBinding)
            }
            VIEW_TYPE_MORE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_more, parent, false)
                HomeMoreViewHolder(itemView)
            }
            VIEW_TYPE_FUNCTION_BTNS -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_more, parent, false)
                HomeMoreViewHolder(itemView)
            }
            else -> {
                // Any number without its own case, including VIEW_TYPE_INVALIDATE, lands here.
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_empty, parent, false)
                HomeEmptyViewHolder(itemView)
            }
        }
        return viewHolder
    }

    /**
     * Branches on the holder's class rather than on the view type, then casts the entry to the
     * class that getItemViewType matched for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeBannerViewHolder) {
            val context = holder.itemView.context
            val data = dataList[position] as HomeBannerData
            // Reads bannerClickListener when a slide is tapped rather than now, so assigning the
            // field later still reaches rows that are already bound.
            val clickListener: (BannerDataItem) -> Unit = {
                bannerClickListener?.invoke(it)
            }

            (holder.view.findViewById(R.id.banner) as Banner<BannerDataItem, HomeBannerAdapter>).run {
                setBannerRound(dpToPx(15).toFloat())
                // The context must be a MainActivity or this cast throws; the observer ties the
                // banner to that activity's lifecycle.
                addBannerLifecycleObserver(context as MainActivity)
                // A new adapter is built from data.toJson() on every bind, and then start() runs
                // the banner again.
                adapter = HomeBannerAdapter(context, data.toJson(), clickListener)
                start()
            }
        } else if (holder is HomeMoreViewHolder) {
            val data = dataList[position] as HomeMoreData
            val clickListener: (Int) -> Unit = {
                moreClickListener?.invoke(it)
            }

            holder.view.findViewById<TextView>(R.id.tv_title).text = data.title

            val moreView = holder.view.findViewById<TextView>(R.id.tv_more)
            val clickInterval = 1000L
            // The last accepted click time is kept as a view tag, so it survives rebinding. The
            // first click sees 0 and passes. After a click accepted at 5000 ms, one at 5600 is
            // dropped (600 < 1000) and one at 6000 passes.
            moreView.setOnClickListener {
                // ignore repeated clicks within the interval
                val now = System.currentTimeMillis()
                val lastClickTime = moreView.getTag(R.id.tv_more) as? Long ?: 0L
                if (now - lastClickTime >= clickInterval) {
                    moreView.setTag(R.id.tv_more, now)
                    data.type?.let { clickListener(it) }
                }
            }

            // The top margin is set only when it is positive, while the bottom margin is always
            // set, even to zero.
            if (data.marginTop > 0) {
                holder.view.setMarginTop(data.marginTop)
            }
            holder.view.setMarginBottom(data.marginBottom)
        } else if (holder is HomePictureBooksViewHolder) {
            val data = dataList[position] as HomePictureBooksData
            // Unlike the banner and more rows, this branch and the next two copy the listener at
            // bind time, so a later change reaches only rows bound afterwards.
            val clickListener = pictureBooksClickListener

            (holder.view.findViewById(R.id.recyclerView) as RecyclerView).apply {
                show()
                // Decorations stay on a recycled RecyclerView, so adding one on each bind would
                // stack spacing; the count check adds it once.
                if (itemDecorationCount == 0) {
                    addItemDecoration(HomePictureBooksItemDecoration())
                }
                this.adapter = HomePictureBooksViewHolder.PictureBooksAdapter(data.dataList,
                    { clickListener?.invoke(it) }
                )
            }
        } else if (holder is HomeCurriculumViewHolder) {
            val data = dataList[position] as Curriculum
            val clickListener = curriculumClickListener

            (holder.binding).run {
                curriculum = data
                itemClick = View.OnClickListener { clickListener?.invoke(data) }
                // Applies the bound values now rather than on the next frame, so the recycled row
                // is measured with this entry's data.
                executePendingBindings()
            }
        } else if (holder is HomeStudiesViewHolder) {
            val data = dataList[position] as Studies
            val clickListener = studiesClickListener

            (holder.binding).run {
                studies = data

                // Tags are shown only when formatTag() passes isNotEmptyCollection(); the !! below
                // relies on that check having ruled out null.
                if (data.formatTag().isNotEmptyCollection()) {
                    rcvTag.hide()
                    rcvTag.layoutManager = FlowLayoutManager()
                    rcvTag.adapter = TagAdapter(data.formatTag()!!).apply {
                        // Tapping a tag reports the whole Studies entry, the same as tapping the
                        // row.
                        this.clickListener = { clickListener?.invoke(data) }
                    }
                    rcvTag.show()
                    if (rcvTag.itemDecorationCount == 0) {
                        // Added once per recycled RecyclerView, with 2 dp spacing.
                        rcvTag.addItemDecoration(TagItemDecoration(dpToPx(2)))
                    }
                } else {
                    // Keeps tags from an entry that was previously bound to this recycled holder
                    // out of sight.
                    rcvTag.hide()
                }

                itemClick = View.OnClickListener { clickListener?.invoke(data) }
                executePendingBindings()
            }
        } else if (holder is HomeEmptyViewHolder) {
            with(dataList[position] as HomeEmptyData) {
                holder.view.run {
                    // The row takes its height from the HomeEmptyData entry, and requestLayout
                    // makes the changed layout params take effect.
                    layoutParams.height = this@with.height
                    requestLayout()
                }
            }
        }
    }
}
