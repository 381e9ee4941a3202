/*
 * A Kotlin no-argument lambda that acts as a share action on the picture-book detail screen.
 * Invoking it shares to a WeChat chat session, then records a learning-page click event with the
 * book's name, its tags and a fixed button name. It logs those properties under a tracking tag and
 * returns Unit.
 */
package app.ui.listeners;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import app.tracking.EventKey;
import app.tracking.EventName;

import org.json.JSONException;
import org.json.JSONObject;

public final class PictureBooksShareClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  public final PictureBooksDetailActivity activity;

  @Override
  public Object invoke() {
    trackShareFriend();
    return kotlin.Unit.INSTANCE;
  }

  public final void trackShareFriend() {
    PictureBooksDetailActivity.shareToWeChat(activity, SendMessageToWX.Req.WXSceneSession);
    // The view model's current value is read twice; when it is null, the name and tag properties
    // are left out.
    PictureBooks pictureBook = activity.getViewModel().pictureBookData.getValue();
    String pictureBooksName = pictureBook == null ? null : pictureBook.getLessonName();
    PictureBooks mData = activity.getViewModel().pictureBookData.getValue();
    String tagToString = mData == null ? null : mData.tagToString();
    JSONObject createProperties = new JSONObject();
    try {
      if (pictureBooksName != null) {
        createProperties.put(EventKey.PictureBooks_name.name(), pictureBooksName);
      }
      if (tagToString != null) {
        createProperties.put(EventKey.tag_name.name(), tagToString);
      }
      createProperties.put(EventKey.button_name.name(), "分享_微信好友");
      String createString = EventName.PictureBooks_learningpageclick.name();
      SensorsDataAPI.sharedInstance().track(
              createString,
              createProperties
      );
    } catch (JSONException e) {
      e.printStackTrace();
    }
    com.orhanobut.logger.Logger.t("埋点").d(
            "绘本馆_学习页点击 ---" + createProperties
    );
  }

  public PictureBooksShareClickAction(PictureBooksDetailActivity activity) {
    // Arity 0 matches the no-argument invoke of Function0.
    super(0);
    this.activity = activity;
  }
}
