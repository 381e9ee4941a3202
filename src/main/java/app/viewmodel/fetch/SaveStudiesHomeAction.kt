/*
 * Persists studies home data through the view model's DAO, suspending until saveStudiesHomeData
 * returns.
 */
package app.viewmodel.fetch

import com.welvenex.growup.data.db.StudiesHomeData
import com.welvenex.growup.viewmodels.HomeViewModel

object SaveStudiesHomeAction {
    suspend fun save(model: HomeViewModel, homeData: StudiesHomeData) {
        model.homeDataDao.saveStudiesHomeData(homeData)
    }
}
