/*
 * Renders a list of PictureBooks through data binding. PictureBooksAdapter inflates one
 * ItemPictureBooksLinearBinding per holder and passes the click callback to it. Binding sets the
 * book and a click handler that hands that same book to the callback. It then runs the pending
 * bindings at once, so the row is current before it is drawn. The outer HomePictureBooksViewHolder
 * only wraps a view.
 */
package com.welvenex.growup.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.databinding.ItemPictureBooksLinearBinding

class HomePictureBooksViewHolder(val view: View): RecyclerView.ViewHolder(view) {

    class PictureBooksViewHolder(
        val binding: ItemPictureBooksLinearBinding,
        val itemClickListener: (PictureBooks) -> Unit
    ): RecyclerView.ViewHolder(binding.root)

    class PictureBooksAdapter(
        val dataList: List<PictureBooks>,
        private val itemClickListener: (PictureBooks) -> Unit
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = dataList.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder = PictureBooksViewHolder(
            ItemPictureBooksLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemClickListener
        )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates PictureBooksViewHolder.
            val viewHolder = holder as PictureBooksViewHolder
            val data = dataList[position]
            viewHolder.binding.run {
                setPictureBooks(data)
                setItemClick { viewHolder.itemClickListener(data) }
                executePendingBindings()
            }
        }
    }
}
