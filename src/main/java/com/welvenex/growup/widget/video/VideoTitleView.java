/*
 * Title bar that appears only in full screen and, there, follows the controller's show and hide of
 * its controls. A back icon wired to a VideoTitleBackListener sits left of a single-line title
 * that takes the remaining width; setTitle may be called at any time.
 */
package com.welvenex.growup.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.video.click.VideoTitleBackListener;
import xyz.doikki.videoplayer.player.VideoView;

/** The top bar shown with the controls in full screen: a back button leaving full screen and the video's title. */
public class VideoTitleView extends BaseControlView {
    private final TextView title;

    public VideoTitleView(Context context) {
        super(context);
        setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setPadding(dp(12), dp(12), dp(12), dp(12));
        back.setOnClickListener(new VideoTitleBackListener(this));
        bar.addView(back);
        title = text("", 16);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 lets the title fill the space after the icon, and the end
        // ellipsis cuts text that is too long.
        bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Outside full screen the bar ignores show and hide and keeps its current visibility.
        if (controlWrapper != null && controlWrapper.isFullScreen()) {
            setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState != VideoView.PLAYER_FULL_SCREEN) {
            setVisibility(GONE);
        } else if (controlWrapper != null && controlWrapper.isShowing()) {
            setVisibility(VISIBLE);
        }
    }
}
