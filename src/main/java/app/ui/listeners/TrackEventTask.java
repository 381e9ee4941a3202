/*
 * Runnable that forwards a tracking event, given as an event name and a JSON string of properties,
 * to the analytics SDK after logging it.
 */
package app.ui.listeners;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public final class TrackEventTask implements Runnable {

    public final String json;
    public final String eventName;

    public TrackEventTask(String json, String eventName) {
        this.json = json;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        String data = json;
        String event = eventName;
        JSONObject jsonObject = new JSONObject();
        // If parsing fails, the empty object built above is kept, and the event is still sent
        // without properties.
        try {
            jsonObject = new JSONObject(data == null ? "" : data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without an event name, nothing is logged or sent.
        if (event != null) {
            com.orhanobut.logger.Logger.t("埋点").d("H5 调用 = " + event + "---" + jsonObject);
            /**
             * 传递埋点
             * event -> 事件名
             * jsonObject -> 事件属性
             */
            try {
                // track 未声明 JSONException，这里声明以保留下面的 catch
                if (false) {
                    throw (JSONException) null;
                }
                SensorsDataAPI.sharedInstance().track(event, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
