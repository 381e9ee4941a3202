/*
 * Loads a picture-book list, filtered by attribute ids and learning status, a page at a time for
 * the Paging library. Each load sends its page number and load size with the fixed filters. The
 * response's records and total page count become the page data and its neighbour keys. Exceptions
 * become error results.
 */
package com.welvenex.growup.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welvenex.growup.data.PictureBooks

class RepositoryImplFetchPictureBooksListClosure2x1(
    private val repository: RepositoryImpl,
    private val attrValueIds: String,
    private val learnStatus: String,
) : PagingSource<Int, PictureBooks>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PictureBooks> {
        val page = params.key ?: 1
        return try {
            // The filters are fixed when the source is built, so changing them needs a new source.
            val response = repository.apiService.getPictureBooksList(
                page.toString(),
                params.loadSize.toString(),
                attrValueIds,
                learnStatus,
                "1004",
            )

            // With pages = 5, page 1 gets keys (null, 2) and page 5 gets keys (4, null).
            LoadResult.Page(
                data = response.data?.records ?: emptyList(),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < (response.data?.pages ?: 0)) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PictureBooks>): Int? {
        // A refresh discards the scroll position and restarts at page 1.
        return 1
    }
}
