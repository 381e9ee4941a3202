/*
 * Wraps the given RiseService in a new RepositoryImpl on every call and returns it as a
 * Repository.
 */
package com.welvenex.growup.data.repository

import com.welvenex.growup.api.RiseService

object RepositoryFactory {
    fun makeRepository(api: RiseService): Repository {
        return RepositoryImpl(api)
    }
}
