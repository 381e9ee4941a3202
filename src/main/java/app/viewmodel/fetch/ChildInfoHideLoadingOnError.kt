/*
 * Clears the model's loading flag when the child-info flow fails.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.MyViewModel

class ChildInfoHideLoadingOnError(private val model: MyViewModel) {
    suspend fun run() {
        model.loading.set(false)
    }
}
