/*
 * Clears the model's loading flag when the read-result flow completes.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.MyViewModel

class ReadResultHideLoadingOnComplete(private val model: MyViewModel) {
    suspend fun run() {
        model.loading.set(false)
    }
}
