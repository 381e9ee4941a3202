/*
 * Loads the user's order list a page at a time for the Paging library. Each load sends its page
 * number and load size. The reply's records and page count become the page data and the keys
 * before and after it. Any exception, including a bad timestamp, is returned as a load error
 * instead of being thrown.
 */
package com.welvenex.growup.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welvenex.growup.data.Order

class RepositoryImplFetchMyOrderClosure2x1(
    private val repository: RepositoryImpl
) : PagingSource<Int, Order>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        // Pages are one-based, so an initial null key maps to 1.
        val page = params.key ?: 1
        return try {
            val response = repository.apiService.getOrderList(
                page.toString(),
                params.loadSize.toString(),
                "1030",
            )
            // A malformed server timestamp fails the load
            val nowTs = response.timestamp?.toLong() ?: System.currentTimeMillis()
            // If the reply reports 2 pages, page 1 gets nextKey 2 and page 2 gets nextKey null,
            // which ends the list.
            LoadResult.Page(
                data = response.data?.records ?: emptyList(),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < (response.data?.pages ?: 0)) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? {
        // Every refresh starts again from page 1.
        return 1
    }
}
