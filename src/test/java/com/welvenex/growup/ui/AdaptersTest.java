/*
 * Checks three small UI pieces under Robolectric without a server: ScreenAdapter's single
 * selection and how it clears, TagAdapter's click-callback wiring, and TagItemDecoration's
 * offsets.
 */
package com.welvenex.growup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.ui.adapter.ScreenAdapter;
import com.welvenex.growup.ui.adapter.TagAdapter;
import com.welvenex.growup.ui.curriculum.TagItemDecoration;

import app.ui.adapter.click.ScreenTabSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rules the screening popup, the tag lists and the lesson path rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App is on build/left-out.txt until it compiles
public class AdaptersTest {

    /**
     * These three fixtures are the list handed to ScreenAdapter; they differ only in the second,
     * third and fifth constructor arguments.
     */
    private final TabLabel all = new TabLabel(null, null, null, null, "全部", false);
    private final TabLabel learned = new TabLabel(null, "300", "300", null, "已学", false);
    private final TabLabel notLearned = new TabLabel(null, "200", "200", null, "未学", false);

    @Test
    public void screenAdapterSelectsOneLabelAndATapOnItAgainClears() {
        ScreenAdapter adapter = new ScreenAdapter(Arrays.asList(all, learned, notLearned));
        List<TabLabel> told = new ArrayList<>();
        adapter.setOnItemSelected(label -> {
            told.add(label);
            return kotlin.Unit.INSTANCE;
        });
        // ScreenTabSelector acts on the adapter it wraps, so a second tap on the label already
        // selected clears the selection.
        ScreenTabSelector tap = new ScreenTabSelector(adapter);

        tap.invoke(learned);
        assertSame(learned, adapter.selectedLabel);
        tap.invoke(learned);
        assertNull(adapter.selectedLabel);
        // The callback hears every change, including null when the selection is cleared.
        assertEquals(Arrays.asList(learned, null), told);

        // selectLabel sets the selection directly; the callback list is not checked after this
        // point.
        adapter.selectLabel(notLearned);
        assertSame(notLearned, adapter.selectedLabel);
        // A blank TabLabel matches none of the listed labels, and selecting it leaves nothing
        // selected.
        adapter.selectLabel(new TabLabel());
        assertNull(adapter.selectedLabel);
    }

    @Test
    public void tagAdapterTellsTheTappedPositionWhicheverNameTheCallbackWasSetBy() {
        TagAdapter adapter = new TagAdapter(Arrays.asList("a", "b", "c"));
        int[] tapped = {-1};
        // The listener is set under onItemClick, fired through onTagClick and read back through
        // getClickListener, so all three must reach the same function.
        adapter.onItemClick = position -> {
            tapped[0] = position;
            return kotlin.Unit.INSTANCE;
        };
        adapter.onTagClick.invoke(2);
        assertEquals(2, tapped[0]);
        assertSame(adapter.onItemClick, adapter.getClickListener());
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void tagItemDecorationLeavesTheGapRightAndBelowEachTag() {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        Rect outRect = new Rect();
        // A gap of 8 gives right and bottom offsets of 8, while left and top stay 0.
        new TagItemDecoration(8).getItemOffsets(outRect, new View(RuntimeEnvironment.getApplication()), parent, new RecyclerView.State());
        assertEquals(new Rect(0, 0, 8, 8), outRect);
    }
}
