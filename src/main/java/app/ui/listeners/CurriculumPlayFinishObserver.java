/*
 * A stateless observer that only logs each response it receives, prefixed with a fixed message,
 * and does nothing else with it.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;

import app.log.Logger;

// 打点
public final class CurriculumPlayFinishObserver implements Observer {

	/**
	 * One shared instance is enough because the observer holds no state.
	 */
	public static final CurriculumPlayFinishObserver INSTANCE = new CurriculumPlayFinishObserver();

	@Override
	public final void onChanged(Object o) {
		BaseResponse response = (BaseResponse) o;
		Logger.info("\u8bfe\u7a0b\u64ad\u653e\u5b8c\u6210\u6253\u70b9" + response);
	}
}
