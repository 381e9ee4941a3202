/*
 * Checks that buttonProperties copies the static TrackingSource.source into the event's JSON
 * properties, next to the product number and button name, and leaves the source key out when
 * source is null.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page that set the tracking source is named in the next button event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingSourceTest {

    /**
     * source is a static shared by every test in the run, so it is reset after each one to keep a
     * value from leaking into later tests.
     */
    @After
    public void clear() {
        TrackingSource.source = null;
    }

    @Test
    public void buttonEventCarriesTheCurrentSource() throws Exception {
        TrackingSource.source = "App支付成功页";
        JSONObject properties = TrackingSource.buttonProperties("g1", "绘本课", "孩子课程", "去学习");
        assertEquals("App支付成功页", properties.getString(EventKey.source.name()));
        assertEquals("g1", properties.getString(EventKey.product_number.name()));
        assertEquals("去学习", properties.getString(EventKey.button_name.name()));

        TrackingSource.source = null;
        // With no source set, the key is absent altogether rather than present with a null value.
        assertFalse(TrackingSource.buttonProperties("g1", null, "孩子课程", "去学习").has(EventKey.source.name()));
    }
}
