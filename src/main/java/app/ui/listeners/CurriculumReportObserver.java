/*
 * Reacts to the learning-report result. On success it binds the returned Curriculum to the report
 * screen, gives the same object to the certificate dialog and shows that dialog. It then records
 * two analytics events, one for the report loading and one for the certificate pop-up, and logs
 * each under a tracking tag. A user-facing failure shows a toast with the server message or a
 * fixed fallback.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumLearningReportActivity;
import com.welvenex.growup.ui.curriculum.CurriculumCertificateDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.common.ToastUtils;
import app.tracking.EventKey;
import app.tracking.EventName;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurriculumReportObserver implements Observer {
  public final CurriculumLearningReportActivity activity;

  @Override
  public final void onChanged(Object it) {

    CurriculumLearningReportActivity curriculumLearningReportActivity = this.activity;
    BaseResponse response = (BaseResponse) it;
    if(response.isSuccess()){
      curriculumLearningReportActivity.binding.setCurriculum((Curriculum) response.getData());
      // The dialog is given its curriculum before show is called, so it already holds the data
      // when it is displayed.
      curriculumLearningReportActivity.getCertificateDialog().curriculum = (Curriculum) response.getData();
      CurriculumCertificateDialog certificateDialog = curriculumLearningReportActivity.getCertificateDialog();
      FragmentManager supportFragmentManager = curriculumLearningReportActivity.getSupportFragmentManager();
      certificateDialog.show(supportFragmentManager,"curriculumCertificateDialog");
      // The lesson name is read back from the binding. A null name leaves course_name out of the
      // event, because JSONObject.put with a null value removes the key.
      Curriculum curriculum = curriculumLearningReportActivity.binding.getCurriculum();
      String lessonName = curriculum == null ? null : curriculum.getLessonName();
    JSONObject jSONObject = new JSONObject();
    EventKey eventKey = EventKey.course_name;
    // A JSONException skips the remaining puts and the track call, but the log line below still
    // runs with whatever was added.
    try {
      jSONObject.put(eventKey.name(), lessonName);
      jSONObject.put(EventKey.source.name(), "App站内");
      String eventString2 = EventName.VideoCourse_studyreportloading.name();
      SensorsDataAPI.sharedInstance().track(eventString2, jSONObject);
    } catch (JSONException e) {

      e.printStackTrace();
    }
    com.orhanobut.logger.Logger.t("埋点").d("精品课_课程报告加载 ---" + jSONObject);
    Curriculum curriculum2 = curriculumLearningReportActivity.binding.getCurriculum();
    String lessonName2 = curriculum2 == null ? null : curriculum2.getLessonName();
    JSONObject properties3 = new JSONObject();
    try {
      properties3.put(eventKey.name(), lessonName2);
      String eventString3 = EventName.VideoCourse_certificatepoploading.name();
      SensorsDataAPI.sharedInstance().track(eventString3, properties3);
    } catch (JSONException e2) {

      e2.printStackTrace();
    }
    com.orhanobut.logger.Logger.t("埋点").d("精品课_证书弹窗加载 ---" + properties3);
    }else if(response.isUserTip()){
      // Reached only for responses that failed and are flagged as user tips; other failures show
      // nothing.
      String message = response.getMessage();
      ToastUtils.showToast(message == null ? "获取失败" : message);
    }
  }

  public CurriculumReportObserver(CurriculumLearningReportActivity activity) {
    this.activity = activity;
  }

}
