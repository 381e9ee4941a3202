/*
 * Wraps a row holding a nested RecyclerView of recommended picture books. The outer adapter
 * creates a PictureBooksAdapter for each bind and passes it the book list and a click function.
 * The nested adapter inflates one ItemPictureBooksRecommendBinding per book, and
 * PictureBooksViewHolder keeps that binding so onBindViewHolder can set the book and attach a
 * click listener that holds the adapter and the item.
 */
package com.welvenex.growup.ui.expand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.databinding.ItemPictureBooksRecommendBinding;

import app.expand.PictureBookClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExpandPictureBooksViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public ExpandPictureBooksViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
    public static final class PictureBooksAdapter extends RecyclerView.Adapter<PictureBooksViewHolder> {

        public final List<PictureBooks> dataList;
        public final Function1<PictureBooks, Unit> onBookClick;

        public PictureBooksAdapter(List<PictureBooks> dataList, Function1<? super PictureBooks, Unit> onBookClick) {
            Intrinsics.checkNotNullParameter(dataList, "dataList");
            this.dataList = dataList;
            // The cast only narrows the generic type: a function that accepts any supertype of
            // PictureBooks can take a PictureBooks argument; unlike dataList, this argument is not
            // null-checked.
            this.onBookClick = (Function1<PictureBooks, Unit>) onBookClick;
        }

        @Override
        public PictureBooksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemPictureBooksRecommendBinding binding = ItemPictureBooksRecommendBinding.inflate(
                    LayoutInflater.from(
                            parent.getContext()
                    ), parent, false
            );
            return new PictureBooksViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(PictureBooksViewHolder holder, int position) {
            PictureBooks item = dataList.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            ItemPictureBooksRecommendBinding binding = holder.binding;
            binding.setPictureBooks(item);
            // Applies the new book at once, so a recycled row does not briefly show the previous
            // book.
            binding.executePendingBindings();
            View rootView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(rootView, "holder.itemView");
            // The listener is replaced on each bind and gets this adapter and the current item.
            rootView.setOnClickListener(new PictureBookClickListener(rootView, 500L, this, item));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    public static final class PictureBooksViewHolder extends RecyclerView.ViewHolder {

        public final ItemPictureBooksRecommendBinding binding;

        public PictureBooksViewHolder(ItemPictureBooksRecommendBinding binding) {
            // super must come first in Java, so a null binding fails in getRoot before the null
            // check runs.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

}
