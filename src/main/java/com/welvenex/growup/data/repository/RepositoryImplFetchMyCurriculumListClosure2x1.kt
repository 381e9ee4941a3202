/*
 * Loads the current user's curriculum list a page at a time for the Paging library. The merchant
 * and type filters are held in shared atomic references and are read on every load. Values set
 * after this source is built therefore apply to later pages. The response's records and total page
 * count become the page data and its neighbour keys, and failures become error results.
 */
package com.welvenex.growup.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welvenex.growup.data.Curriculum
import java.util.concurrent.atomic.AtomicReference

class RepositoryImplFetchMyCurriculumListClosure2x1(
    private val repository: RepositoryImpl,
    private val merId: AtomicReference<String?>,
    private val type: AtomicReference<String?>,
) : PagingSource<Int, Curriculum>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Curriculum> {
        val page = params.key ?: 1
        return try {
            // Both references are read separately at call time, so a concurrent update can mix an
            // old value with a new one within a single request.
            val response = repository.apiService.getCurriculumListByUser(
                page.toString(),
                params.loadSize.toString(),
                merId.get(),
                type.get(),
            )

            // A null data body yields an empty page with no next key, and prevKey is set only from
            // page 2 onward.
            LoadResult.Page(
                data = response.data?.records ?: emptyList(),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < (response.data?.pages ?: 0)) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Curriculum>): Int? {
        // A refresh ignores the saved state and reloads from the first page.
        return 1
    }
}
