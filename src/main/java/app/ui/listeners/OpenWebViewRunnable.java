/*
 * Runnable that opens a new JSWebViewActivity from an existing one, passing a page title and URL
 * as intent extras. The values are captured when the runnable is built and read when it runs.
 */
package app.ui.listeners;

import android.content.Intent;

import com.welvenex.growup.ui.activity.JSWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWebViewRunnable implements Runnable {
    public final JSWebViewActivity activity;
    public final String title;
    public final String url;

    public OpenWebViewRunnable(JSWebViewActivity activity, String title, String url) {
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    public final void run() {
        JSWebViewActivity this$0 = this.activity;
        String $title = this.title;
        String $url = this.url;
        // A null activity, title or URL throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($title, "$title");
        Intrinsics.checkNotNullParameter($url, "$url");
        // The extra keys intent_web_title and intent_web_url must match the keys the web view
        // activity reads on start.
        Intent intent = new Intent(this$0, JSWebViewActivity.class);
        intent.putExtra("intent_web_title", $title);
        intent.putExtra("intent_web_url", $url);
        this$0.startActivity(intent);
    }
}
