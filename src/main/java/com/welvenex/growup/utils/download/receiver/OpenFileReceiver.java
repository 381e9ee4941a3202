/*
 * Opens a downloaded file when a broadcast carries its path in the PATH extra. It shows the path
 * in a toast and logs it, then, if the file exists, starts a viewer activity for a content Uri
 * typed with the file's MIME type.
 */
package com.welvenex.growup.utils.download.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.common.AppUtils;
import app.core.AppSession;
import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class OpenFileReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String path = intent.getStringExtra("PATH");
        Toast.makeText(context, path, Toast.LENGTH_SHORT).show();
        Logger.tag("Downloader").logMessage(Intrinsics.stringPlus("onReceive: ", path));
        // The PATH extra must be present, because new File(null) throws NullPointerException.
        File file = new File(path  );
        // If the file is missing, the receiver does nothing more than the toast and log.
        // getUriForFile throws IllegalArgumentException for a file outside the paths configured
        // for that authority.
        if (file.exists()){
            // a file:// Uri leaving the app throws FileUriExposedException (API 24+): hand it over through the FileProvider
            Uri fileUri = FileProvider.getUriForFile(context, AppSession.getShareFileProviderAuthorities(), file);
            String type = AppUtils.getMimeType(file.getName());
            Intent viewIntent = new Intent("android.intent.action.VIEW");
            // NEW_TASK is required because a receiver's context is not an Activity, and the read
            // grant lets the chosen viewer open the content Uri.
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            viewIntent.setDataAndType(fileUri, type);
            context.startActivity(viewIntent);
        }
    }
}
