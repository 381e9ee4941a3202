/*
 * LiveData observer that hands each new PagingData emission to the curriculum fragment's paging
 * adapter.
 */
package app.my.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.welvenex.growup.ui.my.MyCurriculumFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PagingDataObserver implements Observer<PagingData> {
    public final MyCurriculumFragment fragment;

    public PagingDataObserver(MyCurriculumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(PagingData data) {
        MyCurriculumFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Passing the fragment's Lifecycle lets the adapter collect the pages within that
        // lifecycle. Each new submission replaces the data shown before.
        fragment.getAdapter().submitData(fragment.getLifecycle(), data);
    }
}
