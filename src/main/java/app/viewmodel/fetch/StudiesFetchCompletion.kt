package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.StudiesViewModel

/**
 * Clears the studies loading flag when the fetch ends, whatever the cause.
 */
fun StudiesViewModel.StudiesFetchCompletion(it: Throwable?) {
    loading.value = false
}
