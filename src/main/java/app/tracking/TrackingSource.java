package app.tracking;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the page a course was entered from ({@link #source}, sent as {@link EventKey#source})
 * and hands the app's click events to the SensorsData SDK.
 */
public final class TrackingSource {
    public static final TrackingSource INSTANCE = new TrackingSource();
    /** The page the user came from, e.g. "App课程售卖列表"; null until a page sets it. */
    public static String source;

    public String getSource() {
        return source;
    }

    /** Ties the following events to the signed-in user. */
    public static void setUserId(String userId) {
        if (userId == null || userId.length() == 0) {
            return;
        }
        SensorsDataAPI.sharedInstance().login(userId);
    }

    /** A button on the pay pages: goods id and name, "孩子课程"/"家长课程", the button's text. */
    public void trackButtonClick(String goodsId, String goodsName, String courseType, String buttonName) {
        track(EventName.TobePaid_click, buttonProperties(goodsId, goodsName, courseType, buttonName));
    }

    /** The button event's properties, carrying the current {@link #source}. */
    static JSONObject buttonProperties(String goodsId, String goodsName, String courseType, String buttonName) {
        JSONObject properties = new JSONObject();
        try {
            if (goodsId != null) {
                properties.put(EventKey.product_number.name(), goodsId);
            }
            if (goodsName != null) {
                properties.put(EventKey.goods_name.name(), goodsName);
            }
            properties.put(EventKey.course_type.name(), courseType);
            properties.put(EventKey.button_name.name(), buttonName);
            if (source != null) {
                properties.put(EventKey.source.name(), source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    /** A filter tag on the course list ("类型", "价格", "年龄", "筛选全部"). */
    public static void trackCurriculumFilterClick(String courseName, String buttonName, String tagName) {
        trackFilterClick(EventName.VideoCourse_homepageclick, EventKey.course_name, courseName, buttonName, tagName);
    }

    /** A filter tag on the picture-books list ("类型", "年龄", "状态", "筛选全部"). */
    public static void trackPictureBooksFilterClick(String bookName, String buttonName, String tagName) {
        trackFilterClick(EventName.PictureBooks_homepageclick, EventKey.PictureBooks_name, bookName, buttonName, tagName);
    }

    private static void trackFilterClick(EventName event, EventKey nameKey, String name, String buttonName, String tagName) {
        JSONObject properties = new JSONObject();
        try {
            if (name != null) {
                properties.put(nameKey.name(), name);
            }
            properties.put(EventKey.button_name.name(), buttonName);
            properties.put(EventKey.tag_name.name(), tagName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track(event, properties);
    }

    private static void track(EventName event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event.name(), properties);
    }
}
