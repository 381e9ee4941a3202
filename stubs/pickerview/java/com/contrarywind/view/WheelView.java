// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served here): the app's picker layout
// (layout_time_picker_date) declares these wheels; the TimePickerView stand-in picks the date with a DatePicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
