package com.welvenex.growup.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Does the host's part of a device for the app under Robolectric: starts the launcher activity from the manifest,
 * starts each activity the app asks for and finishes those it finishes (a result one sets goes back to the activity
 * that started it), lets the main looper's clock run, and shows the screen (activity, dialog, visible texts, views
 * that take a tap or text) and drives it as a user would.
 */
public final class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<Activity> startedByApp = new HashSet<>(); // those the app started, which can answer with a result
    private final PrintStream out;
    private String shown = "";
    private int toastsShown;

    public AppHost(PrintStream out) {
        this.out = out;
    }

    /** Starts the app as the launcher does, and lets it run for a second. */
    public void launch() {
        online();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        waitFor(1000);
    }

    /** Tells the app's network callbacks that the device is online, as a device does when they register. */
    public void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
    }

    /** Starts this activity as the system does when the app (or another app, such as WeChat) asks for it. */
    public void start(Intent intent) {
        online();
        open(intent);
        waitFor(1000);
    }

    /** Closes every activity still open, as the system does when the app's task is removed. */
    public void closeAll() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop();
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Taps the view with this id name, else the shown view with this text. */
    public void tap(String target) {
        View view = find(target);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view == null) throw new IllegalArgumentException("nothing to tap: " + target);
        view.performClick();
        waitFor(1000);
    }

    /** Types text into the field with this id name (or text). */
    public void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field: " + target);
        ((EditText) view).setText(text);
        waitFor(300);
    }

    public void back() {
        Dialog dialog = topDialog();
        if (dialog != null) dialog.onBackPressed();
        else if (current() != null) current().onBackPressed();
        waitFor(1000);
    }

    /** Lets the app run for this long: the main looper's clock and the wall clock advance while background work really happens. */
    public void waitFor(long millis) {
        for (long done = 0; done < millis; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            try {
                Thread.sleep(50); // the app also reads the wall clock (the splash's minimum time), so real time passes too
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Prints the screen when it changed, and each new toast. */
    public void print() {
        if (ShadowToast.shownToastCount() > toastsShown) out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toastsShown = ShadowToast.shownToastCount();
        String screen = describe();
        if (!screen.equals(shown)) out.print(screen);
        shown = screen;
        out.flush();
    }

    /** The current screen: the activity, its top dialog, the visible texts and the views to tap or type into. */
    public String describe() {
        Activity activity = current();
        if (activity == null) return "== no activity (the app has closed)\n";
        Dialog dialog = topDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder(), taps = new StringBuilder(), fields = new StringBuilder();
        walk(root, texts, taps, fields);
        return "== " + activity.getClass().getSimpleName() + (dialog != null ? " + dialog" : "") + "\n"
                + "   texts: " + texts + "\n   tap:   " + taps + "\n   type:  " + fields + "\n";
    }

    public String visibleText() {
        StringBuilder texts = new StringBuilder();
        Dialog dialog = topDialog();
        if (current() != null) walk((dialog != null ? dialog.getWindow() : current().getWindow()).getDecorView(),
                texts, new StringBuilder(), new StringBuilder());
        return texts.toString();
    }

    private void walk(View view, StringBuilder texts, StringBuilder taps, StringBuilder fields) {
        if (!view.isShown()) return;
        String id = idName(view);
        if (view instanceof EditText) {
            fields.append(id != null ? id : "?").append(' ');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('"').append(((TextView) view).getText()).append("\" ");
        }
        if (view.isClickable() && id != null && !(view instanceof EditText)) taps.append(id).append(' ');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) walk(group.getChildAt(i), texts, taps, fields);
        }
    }

    private View find(String target) {
        Dialog dialog = topDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        int id = root.getResources().getIdentifier(target, "id", root.getContext().getPackageName());
        View byId = id != 0 ? root.findViewById(id) : null;
        return byId != null && byId.isShown() ? byId : findText(root, target);
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing()) return dialog;
        }
        return null;
    }

    /** Starts the activities the app asked for and drops those it finished, as the system would. */
    private void follow() {
        Deque<Intent> started = new ArrayDeque<>(); // Robolectric hands out the most recent first
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.push(intent);
        }
        for (Intent intent : started) {
            if (intent.getComponent() == null) {
                out.println("leaves the app: " + intent);
                continue;
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            } else if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            open(intent);
            startedByApp.add(current());
        }
        boolean dropped = false;
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity finished = stack.pop().pause().stop().destroy().get();
            int resultCode = shadowOf(finished).getResultCode();
            if (startedByApp.remove(finished) && !stack.isEmpty() && resultCode != Activity.RESULT_CANCELED) { // to its starter
                shadowOf(stack.peek().get()).receiveResult(finished.getIntent(), resultCode, shadowOf(finished).getResultIntent());
            }
            dropped = true;
        }
        stack.removeIf(controller -> {
            if (!controller.get().isFinishing()) return false;
            controller.destroy();
            return true;
        });
        if (dropped && !stack.isEmpty()) stack.peek().restart().resume();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app starts a missing activity: " + intent, e);
        }
    }
}
