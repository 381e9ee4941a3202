/*
 * Handles QbSdk pre-initialization callbacks: core-init completion does nothing, while view-init
 * completion logs its boolean result under the "App" tag.
 */
package app.core;

import com.tencent.smtt.sdk.QbSdk;

import kotlin.jvm.internal.Intrinsics;

import app.log.Logger;

public final class TbsInitCallback implements QbSdk.PreInitCallback {
    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean isX5) {
        Logger.withTag("App").log(Intrinsics.stringPlus(" onViewInitFinished is ", Boolean.valueOf(isX5)));
    }
}
