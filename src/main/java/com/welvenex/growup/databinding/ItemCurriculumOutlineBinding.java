/*
 * Declares the binding for a curriculum outline item: an index text view and a content text view.
 * It adds a bindable title, click listener and position, which a subclass applies through the
 * abstract setters.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCurriculumOutlineBinding extends ViewDataBinding {
    @NonNull
    public final TextView indexView;

    @NonNull
    public final TextView contentView;

    @Bindable
    public String mTitle;

    @Bindable
    public android.view.View.OnClickListener mItemClick;

    @Bindable
    public int mPosition;

    public ItemCurriculumOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView indexView, android.widget.TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexView = indexView;
        this.contentView = contentView;
    }
    public abstract void setTitle(@Nullable java.lang.String title);
    public abstract void setItemClick(@Nullable android.view.View.OnClickListener itemClick);
    public abstract void setPosition(int position);

    /**
     * Default for the int position before any set.
     */
    public static final int NO_VALUE = 0;

    /**
     * Inflates item_curriculum_outline with the default data binding component. The root supplies
     * layout parameters for the new view, and when attachToRoot is true the view is also added to
     * it.
     */
    @NonNull
    public static ItemCurriculumOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCurriculumOutlineBinding>inflateInternal(inflater, R.layout.item_curriculum_outline, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
