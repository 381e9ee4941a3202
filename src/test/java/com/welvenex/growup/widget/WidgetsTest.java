/*
 * Robolectric tests that build three custom views in code and check what they report back. The
 * flow test fills a 100 px wide RecyclerView with five fixed-size items through layOutTags and
 * reads each child's left and top edges. The side bar test sends a sequence of synthetic touches
 * through touch and records every letter its listener receives. The video test gives the
 * controller a reflective MediaPlayerControl from playerAt, then runs the main looper once to
 * collect progress. The first two tests measure and lay out their view themselves, so they can
 * read results straight after layout without waiting for a frame.
 */
package com.welvenex.growup.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.widget.video.VideoController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import xyz.doikki.videoplayer.controller.MediaPlayerControl;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App is on build/left-out.txt until it compiles
public class WidgetsTest {
    /**
     * Robolectric's application context, used by the views that need no Activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Five 40 px items in a 100 px wide list: two per row, the fifth alone on the third row. */
    @Test
    public void flowLayoutManagerWrapsRows() {
        RecyclerView list = layOutTags(new FlowLayoutManager());
        int[] lefts = new int[5];
        int[] tops = new int[5];
        for (int i = 0; i < 5; i++) {
            // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
            // this loop also requires all five items to be attached.
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            lefts[i] = item.getLeft();
            tops[i] = item.getTop();
        }
        // The first two 40 px items fit side by side at 0 and 40, ending at 80. A third would end
        // at 120, past 100, so it starts a new row 20 px lower at left 0. The fifth item opens a
        // third row at top 40.
        assertArrayEquals(new int[] {0, 40, 0, 40, 0}, lefts);
        assertArrayEquals(new int[] {0, 0, 20, 20, 40}, tops);

        // With the constructor argument 1, the test expects only two of the five items attached.
        // layOutTags builds a fresh list, so nothing carries over from the first layout.
        assertEquals(2, layOutTags(new FlowLayoutManager(1)).getChildCount());
    }

    @Test
    public void sideBarReportsTheLetterUnderTheTouch() {
        SideBarView sideBar = new SideBarView(context, null);
        sideBar.setLetters(new ArrayList<>(Arrays.asList("A", "B", "C", "D")));
        List<String> touched = new ArrayList<>();
        sideBar.setOnTouchLetterChangeListener(touched::add);
        // The expected letters below assume this 20 x 400 size.
        sideBar.measure(exactly(20), exactly(400));
        sideBar.layout(0, 0, 20, 400);

        // If the 400 px are split evenly over four letters, each letter gets 100 px. Then y 250
        // lands on C, the move to 260 stays on C, and y 30 lands on A.
        touch(sideBar, MotionEvent.ACTION_DOWN, 250);
        touch(sideBar, MotionEvent.ACTION_MOVE, 260);
        touch(sideBar, MotionEvent.ACTION_MOVE, 30);
        touch(sideBar, MotionEvent.ACTION_UP, 30);

        // The second move on C and the final ACTION_UP add nothing, so only a change of letter is
        // expected to reach the listener.
        assertEquals(Arrays.asList("C", "A"), touched);
    }

    @Test
    public void videoControllerHandsProgressOnWhilePlaying() {
        // Setting the controller as a started Activity's content attaches it to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoController controller = new VideoController(activity);
        activity.setContentView(controller);
        controller.setMediaPlayer(playerAt(10_000L, 2_500L));
        List<int[]> reported = new ArrayList<>();
        // The listener is a Kotlin function type, so a Java lambda has to return Unit.INSTANCE.
        // The two ints arrive as duration, then position.
        controller.setProgressListener((duration, position) -> {
            reported.add(new int[] {duration, position});
            return Unit.INSTANCE;
        });

        controller.setPlayState(VideoView.STATE_PLAYING);
        // Runs what is queued on the main looper. The test expects the play-state change to
        // produce exactly one report, carrying the proxy's values.
        ShadowLooper.idleMainLooper();

        assertEquals(1, reported.size());
        assertArrayEquals(new int[] {10_000, 2_500}, reported.get(0));
    }

    /**
     * Each item is a blank 40 x 20 view with nothing to bind. The list is measured exactly at 100
     * x 200 and laid out, so children are positioned when this returns.
     */
    private RecyclerView layOutTags(RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View tag = new View(parent.getContext());
                tag.setLayoutParams(new RecyclerView.LayoutParams(40, 20));
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(tag) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        list.measure(exactly(100), exactly(200));
        list.layout(0, 0, 100, 200);
        return list;
    }

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private static void touch(View view, int action, float y) {
        // Down time and event time are both now. x stays at 10, inside the 20 px wide side bar, so
        // only y varies.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        // The event came from MotionEvent's pool, so it is returned to the pool after dispatch.
        event.recycle();
    }

    /** A player that is playing at {@code position} of {@code duration} ms, at normal speed. */
    private static MediaPlayerControl playerAt(long duration, long position) {
        // The proxy answers by method name only, so any overload sharing a name gets the same
        // value.
        return (MediaPlayerControl) Proxy.newProxyInstance(MediaPlayerControl.class.getClassLoader(),
                new Class<?>[] {MediaPlayerControl.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDuration": return duration;
                        case "getCurrentPosition": return position;
                        case "isPlaying": return true;
                        case "getSpeed": return 1f;
                        default: break;
                    }
                    // Every other method gets its return type's default value. A handler returning
                    // null for a primitive return type makes the proxy throw NullPointerException,
                    // hence the explicit false, 0, 0L and 0f.
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == long.class) return 0L;
                    if (type == float.class) return 0f;
                    return null;
                });
    }
}
