// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): written from the app's
// callers. Receives the date the user picked when the picker hands its data back.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
