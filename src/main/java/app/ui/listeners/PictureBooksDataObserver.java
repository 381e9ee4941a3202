/*
 * Observer for the picture-books filter-label response. On success it switches the state container
 * to its content state and appends the age and type label groups from the response into the
 * activity's ageLabels and typeLabels lists. On a user-tip failure it toasts the message and shows
 * the error state with PictureBooksErrorHandler. Any other failure shows the error state with
 * PictureBooksToastHandler.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.ScreenTabLabel;
import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.ui.activity.PictureBooksActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ContentState;
import com.welvenex.growup.widget.statepage.state.ErrorState;

/**
 * 填充年龄与类型筛选标签
 */
@SuppressWarnings("all")
public final class PictureBooksDataObserver implements Observer {

    public final PictureBooksActivity activity;

    public PictureBooksDataObserver(PictureBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object response) {
        PictureBooksActivity host = activity;
        BaseResponse<ScreenTabLabel> baseResponse = (BaseResponse<ScreenTabLabel>) response;
        if (baseResponse.isSuccess()) {
            host.getStateContainer().show(ContentState.class, true, AutoStateInitializer.INSTANCE);
            // The lists are appended to, not replaced, so each successful response adds to
            // whatever they already hold.
            List<TabLabel> list = host.ageLabels;
            // getData is read and null-checked before each group, so a null payload or a missing
            // group adds an empty list instead of throwing.
            ScreenTabLabel r1 = baseResponse.getData();
            List<TabLabel> pictureBooksAgeScreen = r1 == null ? null : r1.getPictureBooksAgeScreen();
            if (pictureBooksAgeScreen == null) {
                pictureBooksAgeScreen = new ArrayList();
            }
            list.addAll(pictureBooksAgeScreen);
            List<TabLabel> list2 = host.typeLabels;
            ScreenTabLabel r2 = baseResponse.getData();
            List<TabLabel> pictureBooksStyleScreen = r2 == null ? null : r2.getPictureBooksStyleScreen();
            if (pictureBooksStyleScreen == null) {
                pictureBooksStyleScreen = new ArrayList();
            }
            list2.addAll(pictureBooksStyleScreen);
            // Curriculum age labels go into the same ageLabels list after the picture-book ones.
            // With 3 picture-book ages and 2 curriculum ages, the list grows by 5 in that order.
            List<TabLabel> list3 = host.ageLabels;
            ScreenTabLabel r3 = baseResponse.getData();
            List<TabLabel> curriculumAgeScreen = r3 == null ? null : r3.getCurriculumAgeScreen();
            if (curriculumAgeScreen == null) {
                curriculumAgeScreen = new ArrayList();
            }
            list3.addAll(curriculumAgeScreen);
            // Likewise, the child-curriculum style labels follow the picture-book style labels in
            // typeLabels.
            List<TabLabel> list4 = host.typeLabels;
            ScreenTabLabel r4 = baseResponse.getData();
            List<TabLabel> childCurriculumStyleScreen = r4 == null ? null : r4.getChildCurriculumStyleScreen();
            if (childCurriculumStyleScreen == null) {
                childCurriculumStyleScreen = new ArrayList();
            }
            list4.addAll(childCurriculumStyleScreen);
        } else if (baseResponse.isUserTip()) {
            ToastUtils.showToast(baseResponse.getMessage() == null ? host.getString(R.string.text_fetch_failure) : baseResponse.getMessage());
            host.getStateContainer().show(ErrorState.class, true, new PictureBooksErrorHandler(baseResponse, host));
        } else {
            host.getStateContainer().show(ErrorState.class, true, new PictureBooksToastHandler(host));
        }
    }
}
