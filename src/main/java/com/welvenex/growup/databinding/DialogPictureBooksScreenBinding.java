/*
 * Gives typed access to the RecyclerView of a picture-books screen dialog layout, which has no
 * bindable variables. inflate creates it from dialog_picture_books_screen without a parent, and
 * the caller attaches the root.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPictureBooksScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public DialogPictureBooksScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogPictureBooksScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the root's layout attributes are
        // not applied against any parent.
        return (DialogPictureBooksScreenBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.dialog_picture_books_screen, null, false, DataBindingUtil.getDefaultComponent());
    }
}
