/*
 * Checks the helpers for countdown, date, study-time and price formatting. It also covers storing
 * objects in SharedPreferences, the JSON round trip through JsonSerializer, and the null-free text
 * join. It runs under Robolectric with a plain Application, so TextView and SharedPreferences work
 * without a device.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.welvenex.growup.utils.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The formatting and storage rules the order, report, profile and cache screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App is on build/left-out.txt until it compiles
public class AppUtilsTest {

    /**
     * Plain fields only, so Gson can write and read it back without extra setup.
     */
    static class Child {
        String nickName;
        int sex;
    }

    @Test
    public void countdownShowsHoursMinutesSeconds() {
        // 3725 s is 1 h, 2 min and 5 s. A negative value is clamped to zero rather than shown with
        // a sign.
        assertEquals("01:02:05", AppUtils.formatCountdown(3725));
        assertEquals("00:00:00", AppUtils.formatCountdown(-3));
    }

    @Test
    public void serverDatesAreReformattedAndCompared() {
        // Both a full date-time and a date alone parse; null yields an empty string, while
        // unparseable text yields null from parseDate.
        assertEquals("2020年03月04日", AppUtils.formatDate("2020-03-04 10:11:12", "yyyy年MM月dd日"));
        assertEquals("2020年03月04日", AppUtils.formatDate("2020-03-04", "yyyy年MM月dd日"));
        assertEquals("", AppUtils.formatDate((String) null, "yyyy-MM-dd"));
        assertNull(AppUtils.parseDate("yesterday"));
        // Two times one second apart must compare in order, so the time of day is kept, not only
        // the date.
        assertTrue(AppUtils.parseDate("2020-03-04 10:11:12").compareTo(AppUtils.parseDate("2020-03-04 10:11:13")) < 0);
    }

    @Test
    public void studyTimeIsShownInMinutesAndHours() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // 30 s still shows 1m. 1500 s is 25m. Whole hours drop the minutes (7200 s is 2h), and
        // 5400 s is shown as 1h30m.
        int[] seconds = {30, 1500, 7200, 5400};
        String[] shown = {"1m", "25m", "2h", "1h30m"};
        for (int i = 0; i < seconds.length; i++) {
            AppUtils.setDurationText(view, seconds[i]);
            assertEquals(shown[i], view.getText().toString());
        }
    }

    @Test
    public void pricesDropTrailingZeros() {
        // A whole amount shows without ".0"; other amounts keep their decimals.
        assertEquals("99", AppUtils.formatPrice(99.0));
        assertEquals("99.5", AppUtils.formatPrice(99.5));
    }

    @Test
    public void storedObjectsComeBackAndMissingOnesFallBack() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("rise_settings", Context.MODE_PRIVATE);
        Child child = new Child();
        child.nickName = "小明";
        child.sex = 1;
        AppUtils.putObject(preferences, "key_child_info", child);
        Child back = AppUtils.getObject(preferences, "key_child_info", new Child());
        assertEquals("小明", back.nickName);
        assertEquals(1, back.sex);

        AppUtils.remove(preferences, "key_child_info");
        Child fallback = new Child();
        // assertSame shows that a missing key returns the given default object itself.
        assertSame(fallback, AppUtils.getObject(preferences, "key_child_info", fallback));
    }

    @Test
    public void roomListsSurviveAJsonRoundTrip() {
        // The TypeToken carries the generic List<String> type that a plain Class cannot.
        Type type = new TypeToken<List<String>>() { }.getType();
        List<String> list = Arrays.asList("a", "b");
        assertEquals(list, JsonSerializer.fromJson(JsonSerializer.toJson(list, type), type));
        // An empty string reads as null instead of throwing.
        assertNull(JsonSerializer.fromJson("", type));
    }

    @Test
    public void bindingTextsJoinWithoutNull() {
        // A null part adds nothing rather than the text "null".
        assertEquals("+86", JsonUtils.concat("+", "86"));
        assertEquals("+", JsonUtils.concat("+", null));
    }
}
