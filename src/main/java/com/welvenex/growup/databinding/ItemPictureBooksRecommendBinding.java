/*
 * Declares the binding type for the recommended picture-book row. It holds the row's cover image
 * and name views and a bindable PictureBooks, which concrete bindings assign through
 * setPictureBooks. inflate builds the row from its layout resource using the default binding
 * component, attaching it to the given parent only when attachToRoot is true.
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

public abstract class ItemPictureBooksRecommendBinding extends ViewDataBinding {
    /**
     * Zero flag value, assigned in the static initializer below.
     */
    public static final int NO_FLAGS;
    @NonNull
    public final ImageView ivCover;
    @Bindable
    public PictureBooks mPictureBooks;
    @NonNull
    public final TextView tvName;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The view references are final, so the subclass must supply them here, before any binding
     * runs.
     */
    public ItemPictureBooksRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);


        this.ivCover = imageView;
        this.tvName = textView;
    }

    public abstract void setPictureBooks(@Nullable PictureBooks pictureBooks);

    @NonNull
    public static ItemPictureBooksRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPictureBooksRecommendBinding>inflateInternal(inflater, R.layout.item_picture_books_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
