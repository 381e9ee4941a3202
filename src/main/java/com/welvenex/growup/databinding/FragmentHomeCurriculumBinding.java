/*
 * Satisfies the ViewBinding contract without inflating or holding any view; getRoot returns null
 * instead of a root.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 课程
 */
public final class FragmentHomeCurriculumBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
