package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.StudiesViewModel

/**
 * Runs after the completion hook on failure, also clearing loading.
 */
fun StudiesViewModel.StudiesFetchError(it: Throwable) {
    loading.value = false
}
