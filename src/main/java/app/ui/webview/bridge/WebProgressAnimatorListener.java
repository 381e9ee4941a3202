/*
 * Reacts to the end of a progress-bar animation for the web view. When the bar is in state 2 at
 * 100 percent, it is hidden, reset to zero and restored to full opacity. In every case its state
 * is then set back to 0.
 */
package app.ui.webview.bridge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welvenex.growup.widget.webview.WebProgress;

import kotlin.jvm.internal.Intrinsics;

public final class WebProgressAnimatorListener extends AnimatorListenerAdapter {
    public final WebProgress progress;

    public WebProgressAnimatorListener(WebProgress webProgress) {
        super();
        this.progress = webProgress;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        WebProgress webProgress = this.progress;
        // Once the finishing animation has reached full progress, hide and reset the bar
        if (webProgress.state == 2 && webProgress.currentProgress == 100.0f) {
            webProgress.setVisibility(8);
            webProgress.currentProgress = 0.0f;
            // Alpha is restored to 1 so that a later show starts fully opaque.
            webProgress.setAlpha(1.0f);
        }
        // The reset runs whether or not the bar was hidden, so every finished animation leaves the
        // state at 0.
        webProgress.state = 0;
    }
}
