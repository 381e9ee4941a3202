/*
 * Stateless shared observer that writes each playback response to the error log with a fixed
 * prefix and has no other effect.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;

import app.log.Logger;

public final class PlaybackLogObserver implements Observer {
    public static final PlaybackLogObserver INSTANCE = new PlaybackLogObserver();

    @Override
    public final void onChanged(Object o) {
        BaseResponse response = (BaseResponse) o;
        Logger.error("课程播放5秒打点" + response);
    }
}
