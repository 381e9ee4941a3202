/*
 * Declares the six views and three bindable values of a my-curriculum row: the curriculum plus
 * separate listeners for the whole item and for a button. The constructor only stores the view
 * references passed in, and the abstract setters leave storing the values and refreshing the views
 * to a concrete subclass. No inflate method is declared here.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.Curriculum;

public abstract class ItemMyCurriculumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView details;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView progress;
    @NonNull
    public final TextView lowerNum;
    public final static int defaultIndex = 0;

    /**
     * Every view argument is stored unchanged; the base constructor receives the binding
     * component, the root and the count of observed local fields.
     */
    public ItemMyCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView details, TextView status, TextView title, TextView progress, TextView lowerNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.details = details;
        this.status = status;
        this.title = title;
        this.progress = progress;
        this.lowerNum = lowerNum;
    }

    public abstract void setCurriculum(@Nullable Curriculum curriculum);

    public abstract void setButtonClick(@Nullable View.OnClickListener buttonClick);

    public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

    @Bindable
    public Curriculum curriculum;
    @Bindable
    public View.OnClickListener itemClick;
    @Bindable
    public View.OnClickListener buttonClick;
}
