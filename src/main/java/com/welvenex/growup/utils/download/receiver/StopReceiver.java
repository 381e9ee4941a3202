/*
 * Handles a broadcast by logging it under the Downloader tag and calling stop() on the shared
 * downloader from ApkDownloader.realDownloader. It keeps no state of its own.
 */
package com.welvenex.growup.utils.download.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.log.Logger;
import com.welvenex.growup.tools.download.ApkDownloader;
import com.welvenex.growup.tools.download.RealDownloader;

import kotlin.jvm.internal.Intrinsics;

public final class StopReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logger.tag("Downloader").log(3, null, "onReceive: stop");
        RealDownloader realDownloader = ApkDownloader.realDownloader;
        // If the downloader was never assigned, this fails with
        // UninitializedPropertyAccessException, so the broadcast must not arrive before the field
        // is set.
        if (realDownloader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("realDownloader");
            throw null;
        }
        realDownloader.stop();
    }
}
