/*
 * Sets the model's shared loading flag before the child-info flow starts.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.MyViewModel

class ChildInfoShowLoading(private val model: MyViewModel) {
    suspend fun run() {
        model.loading.set(true)
    }
}
