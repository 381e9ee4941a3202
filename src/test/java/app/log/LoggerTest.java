/*
 * Checks that Logger writes each line to android.util.Log under its tag. It also checks that a
 * filter in the shared Logger.config removes only the lines it matches. Robolectric's ShadowLog
 * captures the output so the test can count and inspect the lines.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** A line goes to android.util.Log under its tag unless a filter drops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggerTest {
    /**
     * Returning true drops the line; here every DEBUG line is dropped.
     */
    private final LogFilter dropDebug = new LogFilter() {
        @Override
        public boolean filter(int priority, String tag) {
            return priority == Log.DEBUG;
        }
    };

    @After
    public void removeFilter() {
        // The filter list is shared config, so the filter is removed after each test.
        Logger.config.filters.remove(dropDebug);
    }

    @Test
    public void filtersDropLines() {
        ShadowLog.clear();
        Logger.tag("埋点").log("kept");
        Logger.config.filters.add(dropDebug);
        // log writes at DEBUG, so this line is dropped while the INFO line below passes.
        Logger.tag("埋点").log("dropped");
        Logger.tag("埋点").info("info kept");

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("埋点");
        assertEquals(2, items.size());
        assertEquals("kept", items.get(0).msg);
        assertEquals(Log.INFO, items.get(1).type);
        // Only containment is checked, so text added around the message does not fail the test.
        assertTrue(items.get(1).msg.contains("info kept"));
    }
}
