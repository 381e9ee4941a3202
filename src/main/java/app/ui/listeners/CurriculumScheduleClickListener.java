/*
 * Handles a tap on the introduction entry of a curriculum schedule. It sets the shared tracking
 * source, opens the introduction screen for the current curriculum id, and sends a schedule-click
 * analytics event. That event carries the source and a fixed button name and is logged under a
 * tracking tag. The click is also reported to the auto-tracking helper.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.tracking.TrackingSource;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurriculumScheduleClickListener implements View.OnClickListener {

  public final CurriculumDetailActivity activity;

  @Override
  public final void onClick(View view) {
    CurriculumDetailActivity activity = this.activity;
    // The shared source is set before the event is built below, and it stays set for any later
    // tracking that reads it.
    TrackingSource.source = "App课时售卖列表";
    String curriculumId = activity.curriculumId;
    Intent intent = new Intent(
            activity,
            CurriculumIntroduceActivity.class
    );
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("curriculum_id", curriculumId);
    intent.putExtra("is_finish", true);
    activity.startActivity(intent);
    JSONObject createProperties = new JSONObject();
    try {
      String source = TrackingSource.source;
      if (source != null) {
        createProperties.put(EventKey.source.name(), source);
      }
      createProperties.put(EventKey.button_name.name(), "介绍");
      String createString = EventName.ParentVideoCourse_scheduleclick.name();
      SensorsDataAPI.sharedInstance().track(
              createString,
              createProperties
      );
    } catch (JSONException e) {
      e.printStackTrace();
    }
    com.orhanobut.logger.Logger.t("埋点").d(
            "家长课_课时列表点击 ---" + createProperties
    );
    // The auto-tracking helper gets the clicked view after the manual event, so one tap produces
    // both records.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public CurriculumScheduleClickListener(CurriculumDetailActivity activity) {
    this.activity = activity;
  }
}
