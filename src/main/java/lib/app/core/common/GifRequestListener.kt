/*
 * Sets each ready GIF drawable to loop once and passes it to the callback. Both callbacks return
 * false, so Glide still delivers the drawable to its target and handles failures as usual.
 */
package lib.app.core.common

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Plays a loaded GIF once and hands it to [onReady] before Glide shows it. */
class GifRequestListener(private val onReady: (GifDrawable) -> Unit) : RequestListener<GifDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // A null resource skips the callback, and Glide carries on.
        if (resource != null) {
            resource.setLoopCount(1)
            onReady(resource)
        }
        return false
    }
}
