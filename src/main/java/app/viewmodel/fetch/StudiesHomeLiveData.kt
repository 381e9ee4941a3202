/*
 * Collects the repository's studies flow inside a LiveData scope and passes each result to
 * StudiesHomeResultCollector, which emits successes and reports failures.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.db.StudiesHomeData
import com.welvenex.growup.viewmodels.HomeViewModel
import kotlinx.coroutines.flow.collect

object StudiesHomeLiveData {
    suspend fun LiveDataScope<StudiesHomeData>.fetchStudiesData(model: HomeViewModel) {
        model.repository.fetchStudiesData()
            .collect { result ->
                StudiesHomeResultCollector.collect(this, model, result)
            }
    }
}
