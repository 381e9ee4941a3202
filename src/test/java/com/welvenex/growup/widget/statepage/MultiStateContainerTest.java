/*
 * A single Robolectric scenario binds a MultiStateContainer to a view and drives it through
 * loading, error, content and error again. After each show it checks which single child the
 * container holds.
 */
package com.welvenex.growup.widget.statepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvenex.growup.widget.statepage.state.ContentState;
import com.welvenex.growup.widget.statepage.state.ErrorState;
import com.welvenex.growup.widget.statepage.state.LoadingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import kotlin.Unit;

/** The state container takes its target's place, swaps one page at a time and routes retry to its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiStateContainerTest {

    @Test
    public void swapsPagesInPlaceOfTheTarget() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        // A sibling is added first so the target sits at index 1, and the check below proves the
        // container took that exact slot.
        parent.addView(new View(app));
        View target = new View(app);
        parent.addView(target);
        // A one-element array, because a lambda can only change a captured value through an
        // object.
        int[] retries = {0};

        MultiStateContainer container = MultiStateExt.bindMultiState(target, c -> {
            retries[0]++;
            return Unit.INSTANCE;
        });

        assertSame(container, parent.getChildAt(1));
        assertSame(target, container.getChildAt(0));

        container.show(LoadingState.class, false, AutoStateInitializer.INSTANCE);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getCurrentState() instanceof LoadingState);
        // Showing another page detaches the target entirely rather than hiding it.
        assertTrue(target.getParent() == null);

        // The initializer sets the message on the state before the page is checked. The lookup
        // below expects exactly one view with that text.
        container.show(ErrorState.class, true, state -> {
            state.setMessage("网络请求失败");
            return Unit.INSTANCE;
        });
        View errorPage = container.getChildAt(0);
        ArrayList<View> found = new ArrayList<>();
        errorPage.findViewsWithText(found, "网络请求失败", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.clear();
        // Clicking the retry label must reach the listener given to bindMultiState exactly once.
        errorPage.findViewsWithText(found, "点击重试", View.FIND_VIEWS_WITH_TEXT);
        ((TextView) found.get(0)).performClick();
        assertEquals(1, retries[0]);

        // Showing content with no initializer brings the original target back as the only child.
        container.show(ContentState.class, false, null);
        assertSame(target, container.getChildAt(0));
        assertEquals(1, container.getChildCount());

        container.show(ErrorState.class, false, null);
        assertSame("a page shown by class is built once", errorPage, container.getChildAt(0));
    }
}
