/*
 * Keeps two process-wide static values from activity lifecycle events: a count of live activities
 * and a weak reference to the activity most recently created or resumed. Creation increments the
 * count and destruction decrements it, so the count is correct only if this callback is registered
 * before any activity is created. Only the created, resumed and destroyed callbacks change state;
 * the others only check their arguments.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The activity most recently created or resumed. */
    public static WeakReference<Activity> current;
    /** How many activities are alive (created and not yet destroyed). */
    public static int activityCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activityCount++;
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activityCount--;
        // The reference is cleared only when the destroyed activity is the tracked one, so
        // destroying a background activity leaves the current one in place.
        if (current != null && current.get() == activity) {
            current = null;
        }
    }
}
