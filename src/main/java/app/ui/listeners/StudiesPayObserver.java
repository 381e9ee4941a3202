/*
 * Loads the payment page for a study camp. A user-tip response shows a toast, and other failures
 * are logged, each with the server message or the stock fetch-failure string. On success with
 * data, the pay info is bound. When its SKU show list is non-empty, the activity's date list is
 * replaced by it and the first date not sold out is selected. That date's SKUs fill the people
 * list, the total is refreshed, and both adapters are redrawn.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.CampTimeSkuShowVo;
import com.welvenex.growup.data.StudiesCampTime;
import com.welvenex.growup.data.StudiesPayInfo;
import com.welvenex.growup.databinding.ActivityStudiesPayBinding;
import com.welvenex.growup.ui.activity.StudiesPayActivity;

import java.util.Collections;
import java.util.List;

import app.common.AppUtilsKt;
import app.common.ToastUtils;
import app.log.Logger;

public final class StudiesPayObserver implements Observer {
    public final StudiesPayActivity activity;

    public StudiesPayObserver(StudiesPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response.isUserTip()) {
            String message = response.getMessage();
            if (message == null) {
                message = activity.getString(R.string.text_fetch_failure);
            }
            ToastUtils.showToast(message);
        } else {
            if (response.isSuccess()) {
                StudiesPayInfo data = (StudiesPayInfo) response.getData();
                if (data != null) {
                    ActivityStudiesPayBinding binding = activity.binding;
                    binding.setPayInfo(data);

                    //处理日期和人群
                    if (AppUtilsKt.isNotEmptyCollection(data.getCampSkuShowVoList())) {
                        // The list is cleared before adding, so a repeated response replaces the
                        // dates instead of appending to them.
                        activity.campDateList.clear();
                        activity.campDateList.addAll(data.getCampSkuShowVoList());

                        // select the first date that is not sold out
                        int size = activity.campDateList.size();
                        for (int index = 0; index < size; index++) {
                            StudiesCampTime campTime = activity.campDateList.get(index);
                            if (!campTime.campSoldOut()) {
                                activity.selectedDateIndex = index;
                                activity.getDateAdapter().setSelectPosition(index);
                                activity.campSkuList.clear();
                                List<CampTimeSkuShowVo> skuList = campTime.getCampTimeSkuShowVoList();
                                // A null SKU list for the chosen date leaves the people list
                                // empty.
                                activity.campSkuList.addAll(skuList == null ? Collections.emptyList() : skuList);

                                //刷新总价
                                activity.updateTotal();
                                break;
                            }
                        }
                        // Both adapters are notified even when no date could be selected, so the
                        // new date list is still shown.
                        activity.getDateAdapter().notifyDataSetChanged();
                        activity.getPeopleAdapter().notifyDataSetChanged();
                    }
                }
            } else {
                String message = response.getMessage();
                if (message == null) {
                    message = activity.getString(R.string.text_fetch_failure);
                }
                Logger.error(message);
            }
        }
    }
}
