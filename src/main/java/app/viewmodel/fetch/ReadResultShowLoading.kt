/*
 * Sets the model's shared loading flag before the read-result flow starts.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.MyViewModel

class ReadResultShowLoading(private val model: MyViewModel) {
    suspend fun run() {
        model.loading.set(true)
    }
}
