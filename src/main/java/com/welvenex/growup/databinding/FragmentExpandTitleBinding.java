/*
 * Satisfies the ViewBinding contract without inflating or holding any view; getRoot returns null
 * instead of a layout root.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 扩展头的简单布局
 */
public final class FragmentExpandTitleBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
