/*
 * Declares the binding type for the linear picture-book row layout. It exposes the row's cover
 * image and name views, plus a bindable book and click listener that concrete bindings fill in.
 * inflate builds the layout through the data binding library's default component and returns the
 * binding attached to it.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.PictureBooks;

public abstract class ItemPictureBooksLinearBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @Bindable
    public PictureBooks pictureBooks;
    @Bindable
    public View.OnClickListener itemClick;
    @NonNull
    public final TextView tvName;

    /**
     * Hands the root and local field count to ViewDataBinding; the bindable pictureBooks and
     * itemClick fields stay null until their setters run.
     */
    public ItemPictureBooksLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);


        this.ivCover = imageView;
        this.tvName = textView;
    }

    public abstract void setItemClick(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ItemPictureBooksLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPictureBooksLinearBinding>inflateInternal(inflater, R.layout.item_picture_books_linear, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
