/*
 * Top bar for a landscape-only player screen, holding a single back icon wired to a
 * VideoLandscapeTitleBackListener; it starts hidden and follows the controller's show and hide of
 * its controls.
 */
package com.welvenex.growup.widget.video;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.ui.video.click.VideoLandscapeTitleBackListener;

/** The top bar of a landscape-only player screen, shown with the controls: a back button leaving the screen. */
public class VideoLandscapeTitleView extends BaseControlView {

    public VideoLandscapeTitleView(Context context) {
        super(context);
        setVisibility(GONE);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setPadding(dp(12), dp(12), dp(12), dp(12));
        back.setOnClickListener(new VideoLandscapeTitleBackListener(this));
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The passed animation is ignored; the bar switches between visible and gone at once.
        setVisibility(isVisible ? VISIBLE : GONE);
    }
}
