/*
 * Handles one studies fetch result: a success is saved on the IO dispatcher and emitted to
 * LiveData observers, while a failure is logged and published on the view model's error field.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.data.Resource
import app.log.Logger
import com.welvenex.growup.data.db.StudiesHomeData
import com.welvenex.growup.viewmodels.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object StudiesHomeResultCollector {
    suspend fun collect(
        scope: LiveDataScope<StudiesHomeData>,
        model: HomeViewModel,
        result: Resource<StudiesHomeData>
    ) {
        if (result is Resource.Success) {
            val homeData = result.data
            // Store the fetched data in the background before handing it to observers
            model.viewModelScope.launch(Dispatchers.IO) {
                SaveStudiesHomeAction.save(model, homeData)
            }
            // The save runs as its own job in viewModelScope, so emit does not wait for it to
            // finish.
            scope.emit(homeData)
        }
        if (result is Resource.Failure) {
            val error = result.throwable
            // A null throwable or a null message logs an empty string.
            Logger.error(error?.message.orEmpty())
            model.error.value = error
        }
    }
}
