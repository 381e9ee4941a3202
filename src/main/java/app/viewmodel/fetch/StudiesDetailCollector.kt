/*
 * Handles each studies-detail resource: successes are emitted, and failures are stored on the
 * model's error holder instead.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.StudiesDetail
import com.welvenex.growup.viewmodels.StudiesViewModel

suspend fun LiveDataScope<BaseResponse<StudiesDetail>>.StudiesDetailCollector(
    model: StudiesViewModel,
    resource: Resource<BaseResponse<StudiesDetail>>
) {
    if (resource is Resource.Success) {
        val response = resource.value

        // Keep the latest detail on the view model before handing the response on
        if (response.isSuccess())
            response.data?.let {
                model.studiesDetail.value = it
            }

        // Emitted even when not successful, so observers must check it.
        emit(response)
    }

    if (resource is Resource.Failure) {
        model.error.value = resource.throwable
    }

}
