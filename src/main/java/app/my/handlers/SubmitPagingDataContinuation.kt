/*
 * Passes one PagingData snapshot to the fragment's adapter, tied to the fragment's lifecycle so
 * collection stops when it ends.
 */
package app.my.handlers

import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.ui.my.MyCurriculumFragment

suspend fun submitPagingData(fragment: MyCurriculumFragment, pagingData: PagingData<Curriculum>) {
    fragment.adapter.submitData(fragment.lifecycle, pagingData)
}
