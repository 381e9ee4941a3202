/*
 * Acts as a flow builder block that emits exactly one result for a password request. With no
 * usable authorization it calls the set-password endpoint. Otherwise it calls the find-password
 * endpoint with the token. The response is wrapped as a success, and an exception is emitted as a
 * failure.
 */
package com.welvenex.growup.data.repository

import com.welvenex.growup.data.BaseResponse
import app.data.Resource
import kotlinx.coroutines.flow.FlowCollector

class RepositoryImplFetchSetPasswordClosure2(
    private val authorization: String?,
    private val repository: RepositoryImpl,
    private val password: String,
) : suspend (FlowCollector<Resource<BaseResponse<Any>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<BaseResponse<Any>>>) {
        try {
            collector.emit(Resource.Success(
                if (authorization.isNullOrBlank()) {
                    repository.apiService.getSetPassword(password, "600049")
                } else {
                    repository.apiService.getFindPassword(password, authorization, "600049")
                }
            ))
        } catch (e: Exception) {
            // The error reaches collectors as a Failure item, so the flow itself does not end
            // exceptionally.
            collector.emit(Resource.Failure(e))
        }
    }
}
