/*
 * Sets the tab titles for MyCurriculumActivity's TabLayoutMediator. The first tab gets the class
 * label and every other position gets the picture books label.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvenex.growup.R;
import com.welvenex.growup.ui.activity.MyCurriculumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyCurriculumTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MyCurriculumActivity activity;

    public MyCurriculumTabConfigurator(MyCurriculumActivity activity) {
        this.activity = activity;
    }

    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MyCurriculumActivity this$0 = this.activity;
        int i = MyCurriculumActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Only position 0 is tested. Positions 1, 2 and any later tabs all receive the picture
        // books text.
        if (position == 0) {
            tab.setText(this$0.getString(R.string.text_class));
        } else {
            tab.setText(this$0.getString(R.string.text_mine_pictures_books));
        }
    }
}
