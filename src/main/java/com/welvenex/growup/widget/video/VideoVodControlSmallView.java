package com.welvenex.growup.widget.video;

import android.content.Context;

/** The bottom control bar for a small player inside a list: play/pause, seek bar and full screen, without times. */
public class VideoVodControlSmallView extends VideoVodControlView {

    public VideoVodControlSmallView(Context context) {
        super(context, false);
    }
}
