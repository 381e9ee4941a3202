/*
 * Clears the model's loading flag when the read-result flow fails.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.MyViewModel

class ReadResultHideLoadingOnError(private val model: MyViewModel) {
    suspend fun run() {
        model.loading.set(false)
    }
}
