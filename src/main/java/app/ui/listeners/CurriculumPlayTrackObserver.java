/*
 * Shared observer that only logs each play-tracking response behind a fixed label. It shows
 * nothing and changes no UI.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.ui.activity.CurriculumDetailActivity;

import com.orhanobut.logger.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class CurriculumPlayTrackObserver implements Observer {

    public static final CurriculumPlayTrackObserver instance = new CurriculumPlayTrackObserver();

    @Override
    public final void onChanged(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        int flag = CurriculumDetailActivity.FLAG_NONE;
        // stringPlus joins the label with the response's string form and prints "null" for a null
        // response.
        Logger.d(Intrinsics.stringPlus("\u8bfe\u7a0b\u64ad\u653e5\u79d2\u6253\u70b9", baseResponse));
    }
}
