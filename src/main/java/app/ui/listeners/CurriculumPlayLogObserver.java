/*
 * Logs each curriculum play-completion response at debug level through Logger, and does nothing
 * else. The observer keeps no state, so the single shared instance can be reused by every caller.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.ui.activity.CurriculumDetailActivity;

import com.orhanobut.logger.Logger;

public final class CurriculumPlayLogObserver implements Observer<BaseResponse> {
    public static final CurriculumPlayLogObserver instance = new CurriculumPlayLogObserver();

    @Override
    public final void onChanged(BaseResponse baseResponse) {
        int defaultFlag = CurriculumDetailActivity.FLAG_NONE;
        Logger.d("课程播放完成打点" + baseResponse);
    }
}
