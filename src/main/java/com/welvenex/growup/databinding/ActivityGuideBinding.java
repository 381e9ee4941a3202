/*
 * Holds direct references to the guide screen's ViewPager, its dots LinearLayout and its skip
 * TextView under a LinearLayout root; there are no variables and nothing to rebind.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ActivityGuideBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout dotsLayout;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final ViewPager viewPager;

    public ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dotsLayout,
            @NonNull TextView skipText, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.dotsLayout = dotsLayout;
        this.skipText = skipText;
        this.viewPager = viewPager;
    }

    /**
     * Returns the outer LinearLayout given at construction, which is the view a caller attaches to
     * a window or parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
