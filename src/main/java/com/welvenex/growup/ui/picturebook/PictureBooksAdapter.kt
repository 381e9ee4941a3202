/*
 * Paged picture-book list. DiffCallback treats books with the same saleGoodsId as one row and
 * rebinds that row when equals reports a change. Each bind sets the book and a
 * PictureBooksClickListener built from the binding and the current itemClickListener.
 */
package com.welvenex.growup.ui.picturebook

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.picturebook.click.PictureBooksClickListener

import com.welvenex.growup.R
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.databinding.ItemPictureBooksBinding

/**
 * 绘本馆列表（分页）适配器
 */
class PictureBooksAdapter : PagingDataAdapter<PictureBooks, PictureBooksAdapter.PictureBooksViewHolder>(DiffCallback) {

    /** typed to also take the Java click handlers (raw Function1) */
    var itemClickListener: ((PictureBooks) -> Any?)? = null

    class PictureBooksViewHolder(val binding: ItemPictureBooksBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<PictureBooks>() {
        /**
         * Row identity is saleGoodsId alone. Two items with the same id but different fields count
         * as one row whose content changed, so the row is rebound in place, not removed and
         * reinserted.
         */
        override fun areItemsTheSame(oldItem: PictureBooks, newItem: PictureBooks) = oldItem.saleGoodsId == newItem.saleGoodsId

        /**
         * Runs only for items already matched by saleGoodsId, and relies on PictureBooks' equals.
         */
        override fun areContentsTheSame(oldItem: PictureBooks, newItem: PictureBooks) = oldItem == newItem
    }

    override fun onBindViewHolder(holder: PictureBooksViewHolder, position: Int) {
        holder.binding.apply {
            // getItem can be null for a placeholder row that is not loaded yet.
            setPictureBooks(getItem(position))
            // The listener gets itemClickListener's value at bind time, so a later assignment
            // affects only rows bound afterwards.
            setItemClick(PictureBooksClickListener(this, itemClickListener))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureBooksViewHolder =
        PictureBooksViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_picture_books, parent, false)
        )
}
