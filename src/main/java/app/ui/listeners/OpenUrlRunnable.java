/*
 * Runnable that passes a stored URL to DeepLinkRouter's default-argument entry point when run,
 * letting routing be deferred to whatever thread or queue executes it.
 */
package app.ui.listeners;

import app.core.DeepLinkRouter;
import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlRunnable implements Runnable {
    public final String $url;

    public OpenUrlRunnable(String str) {
        this.$url = str;
    }

    @Override
    public final void run() {
        String url = this.$url;
        // A null url fails here with a null-parameter exception before the router is reached.
        Intrinsics.checkNotNullParameter(url, "$url");
        DeepLinkRouter.handleDeepLink$default(DeepLinkRouter.INSTANCE, url, null, null, 6);
    }
}
