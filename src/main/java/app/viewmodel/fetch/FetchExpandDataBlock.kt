/*
 * Collects the repository's expand-data flow. Each successful result is saved to the local DAO on
 * a background coroutine and emitted to the LiveData scope. Each failure has its message logged,
 * or an empty string when there is none, and is pushed into the view model's error value.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import com.welvenex.growup.data.db.ExpandHomeData
import com.welvenex.growup.viewmodels.HomeViewModel
import app.log.Logger
import app.data.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FetchExpandDataBlock(private val model: HomeViewModel) {
    suspend fun fetch(scope: LiveDataScope<ExpandHomeData?>) {
        model.repository.fetchExpandData()
            .collect {
                if (it is Resource.Success) {
                    val localData = it.data

                    // 更新本地缓存
                    model.viewModelScope.launch(Dispatchers.Default) {
                        model.homeDataDao.saveExpandHomeData(localData)
                    }

                    // The emit does not wait for the save launched above, so observers may receive
                    // data before it is stored in the cache.
                    scope.emit(localData)
                }

                if (it is Resource.Failure) {
                    val exception = it.exception
                    Logger.error(exception?.message.orEmpty())
                    model.error.value = exception
                }
            }
    }
}
