/*
 * Unbinds the linked WeChat account when invoked: a liveData block runs the unbind fetch on the
 * activity's settingViewModel, and an activity-scoped observer handles the result.
 */
package app.ui.listeners

import androidx.lifecycle.liveData
import app.viewmodel.fetch.UnbindWechatLiveData
import com.welvenex.growup.ui.activity.AssociatedWechatActivity

class AssociatedWechatSettingLambda(
    private val activity: AssociatedWechatActivity
) : Function0<Unit> {
    override fun invoke() {
        liveData { with(UnbindWechatLiveData) { fetchUnbindWechat(activity.settingViewModel) } }
                .observe(activity, UnbindWechatObserver(activity))
    }
}
