/*
 * Checks that AppLifecycleCallbacks keeps a live-activity count and a reference to the current
 * activity in static fields. The test drives two activities through their lifecycles in
 * Robolectric and checks that stopped activities still count. It also checks that the current one
 * follows resumes and that everything clears after the last one is destroyed.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The callbacks keep the current activity and how many activities are alive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLifecycleCallbacksTest {

    @Test
    public void tracksCurrentActivityAndCount() {
        // The fields are static and outlive a single test, so they are reset before counting.
        AppLifecycleCallbacks.current = null;
        AppLifecycleCallbacks.activityCount = 0;
        AppLifecycleCallbacks callbacks = new AppLifecycleCallbacks();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(callbacks);
        try {
            ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
            // Stopped but not destroyed, so the first activity still counts toward the 2 below.
            first.pause().stop();
            ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
            assertEquals(2, AppLifecycleCallbacks.activityCount);
            assertSame(second.get(), AppLifecycleCallbacks.current.get());

            second.pause().stop().destroy();
            // After the second is destroyed, resuming the first makes it current again while the
            // count falls to 1.
            first.restart().resume();
            assertEquals(1, AppLifecycleCallbacks.activityCount);
            assertSame(first.get(), AppLifecycleCallbacks.current.get());

            first.pause().stop().destroy();
            assertEquals(0, AppLifecycleCallbacks.activityCount);
            // Destroying the last activity clears current entirely, not just its referent.
            assertNull(AppLifecycleCallbacks.current);
        } finally {
            // Unregistered even on failure, so the callbacks do not count activities of later
            // tests.
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
