package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.StudiesViewModel

/**
 * Sets the studies loading flag as the detail fetch begins.
 */
fun StudiesViewModel.StudiesFetchStart() {
    loading.value = true
}
