// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): written from the app's
// callers. The settings a TimePickerView is built from; the app fills the fields directly.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_TIME = 2;

    public final int type;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    /** The date shown first, and the range the user may pick from (null: no limit). */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** The custom layout shown above the date picker (0: none). */
    public int layoutRes;
    // Looks of the original wheel picker; the platform DatePicker used here draws with the theme instead.
    public int itemsVisibleCount = 9;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int dividerColor;
    public boolean isAlphaGradient;
    public int textColorOut;
    public int textColorCenter;

    public PickerOptions(int type) {
        this.type = type;
    }
}
