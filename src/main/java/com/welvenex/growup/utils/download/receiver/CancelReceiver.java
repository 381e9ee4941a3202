/*
 * Handles a broadcast by calling cancel() on the downloader stored in
 * ApkDownloader.realDownloader. It keeps no state of its own and relies on that static field being
 * set before the broadcast arrives.
 */
package com.welvenex.growup.utils.download.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvenex.growup.tools.download.ApkDownloader;
import com.welvenex.growup.tools.download.RealDownloader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancels the current download of the shared downloader.
 */
public final class CancelReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        RealDownloader realDownloader = ApkDownloader.realDownloader;
        // An unset field raises Kotlin's UninitializedPropertyAccessException naming
        // realDownloader, so the throw null after it is never reached.
        if (realDownloader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("realDownloader");
            throw null;
        }
        realDownloader.cancel();
    }
}
