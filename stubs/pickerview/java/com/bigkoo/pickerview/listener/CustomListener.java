// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): written from the app's
// callers. Wires up the views of the picker's custom layout (its cancel/confirm buttons) once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
