/*
 * Loads a filtered curriculum list from the API one numbered page at a time for the Paging
 * library. Each load turns its page key and load size into a request. The response's records and
 * total page count become the page data and the keys of its neighbouring pages. An exception from
 * the call is returned as an error result instead of being thrown.
 */
package com.welvenex.growup.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welvenex.growup.data.Curriculum

class RepositoryImplFetchCurriculumListClosure2x1(
    private val repository: RepositoryImpl,
    private val attrValueIds: String,
    private val payStatus: String,
) : PagingSource<Int, Curriculum>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Curriculum> {
        // A null key means the first load, so page numbers start at 1.
        val page = params.key ?: 1
        return try {
            val response = repository.apiService.getCurriculumList(
                page.toString(),
                params.loadSize.toString(),
                attrValueIds,
                payStatus,
                "1101",
            )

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
        // A refresh always restarts from page 1, not from the position last viewed.
        return 1
    }
}
