// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): written from the app's
// callers. A dialog at the bottom of the screen holding the options' custom layout and a platform DatePicker;
// returnData() hands the picked date to the options' OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final PickerOptions options;
    private final Dialog dialog;
    private final DatePicker datePicker;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(options.context);
        ViewGroup pickerParent = content;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            // a custom layout may keep a container for the picker, as the original library's layouts do
            int id = options.context.getResources().getIdentifier("timepicker", "id", options.context.getPackageName());
            View holder = id == 0 ? null : custom.findViewById(id);
            if (holder instanceof ViewGroup) pickerParent = (ViewGroup) holder;
            if (options.customListener != null) options.customListener.customLayout(custom);
        }
        pickerParent.addView(datePicker);
        if (options.startDate != null) datePicker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) datePicker.setMaxDate(options.endDate.getTimeInMillis());
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        // Always a Dialog; by default the library attaches to the decor view instead.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the picked date (at midnight) to the time-select listener. */
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        // Time of day is dropped and the view passed is null; the library passes both.
        options.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }
}
