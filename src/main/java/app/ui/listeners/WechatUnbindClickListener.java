/*
 * Click handler that asks for confirmation before unlinking WeChat: it installs a confirm callback
 * and the prompt texts on the activity's hint dialog, then shows that dialog through the
 * activity's fragment manager, and finally reports the click to analytics.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.AssociatedWechatActivity;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.welvenex.growup.ui.dialog.HintDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WechatUnbindClickListener implements View.OnClickListener {
    public final AssociatedWechatActivity $this_apply;

    public WechatUnbindClickListener(AssociatedWechatActivity associatedWechatActivity) {
        this.$this_apply = associatedWechatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AssociatedWechatActivity associatedWechatActivity = this.$this_apply;
        int i = AssociatedWechatActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(associatedWechatActivity, "this$0");
        // The confirm action and dialog data are set before show, so the dialog opens with this
        // prompt and runs AssociatedWechatSettingLambda on confirm; both assignments replace
        // whatever the dialog held before.
        associatedWechatActivity.getHintDialog().confirmAction = new AssociatedWechatSettingLambda(associatedWechatActivity);
        associatedWechatActivity.getHintDialog().dialogData.setValue(new HintDialog.HintDialogData("提示", "确定要解除微信绑定吗？", "取消", "确定"));
        RiseDialogFragment hintDialog = associatedWechatActivity.getHintDialog();
        FragmentManager supportFragmentManager = associatedWechatActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The tag names this dialog inside the fragment manager, so it can later be looked up with
        // findFragmentByTag.
        hintDialog.show(supportFragmentManager, "unbindWechatDialog");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
