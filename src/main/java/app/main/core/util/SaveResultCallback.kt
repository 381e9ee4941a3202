package app.main.core.util

/** Told by [ImageSaveTask], on its own thread, whether the image reached the gallery. */
interface SaveResultCallback {
    fun onSuccess()
    fun onFailure()
}
