/*
 * Checks that two third-party UI libraries work under Robolectric. A SmartRefreshLayout can be
 * built on a set-up activity and reports that it is not refreshing. A TimePickerView shows a
 * dialog, and returnData passes the date of the dialog's DatePicker to the time-select listener.
 * findDatePicker locates that DatePicker in the dialog's view tree.
 */
package com.welvenex.growup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** SmartRefreshLayout (built against the Support Library, jetified) loads; the PickerView stand-in hands back the date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App is on build/left-out.txt until it compiles
public class LibrariesTest {

    @Test
    public void smartRefreshLayoutIsConstructed() {
        // setup() takes the activity through create, start and resume, so the layout gets a fully
        // initialised context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.setEnableRefresh(false);
        assertEquals(false, layout.isRefreshing());
    }

    @Test
    public void timePickerHandsThePickedDateToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Date> picked = new ArrayList<>();
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        options.context = activity;
        options.timeSelectListener = (date, view) -> picked.add(date);
        TimePickerView picker = new TimePickerView(options);
        picker.show();
        // The picker's dialog is the latest one shown. Months are zero-based, so (2019, 2, 3) sets
        // March 3, 2019.
        findDatePicker(ShadowDialog.getLatestDialog().getWindow().getDecorView()).updateDate(2019, 2, 3);
        // returnData delivers the date to timeSelectListener, which appends it to picked. Nothing
        // is recorded before this call.
        picker.returnData();
        picker.dismiss();
        // An explicit pattern and Locale.US keep the expected string independent of the machine's
        // locale.
        assertEquals("2019-03-03", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.get(0)));
    }

    /**
     * Depth-first search: it returns the view itself if it is a DatePicker, otherwise the first
     * match among its children in child order, or null when there is none.
     */
    private static DatePicker findDatePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = findDatePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
