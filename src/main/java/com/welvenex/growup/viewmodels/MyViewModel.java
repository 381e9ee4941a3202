/*
 * Holds only shared state for its screen: the repository, an ObservableBoolean loading flag for
 * data binding, and an error LiveData that errorObservable exposes a second time as the same
 * object.
 */
package com.welvenex.growup.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.repository.Repository;

import kotlin.jvm.internal.Intrinsics;

public final class MyViewModel extends ViewModel {
    public final Repository repository;
    /**
     * A new ObservableBoolean starts as false.
     */
    public ObservableBoolean loading;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Throwable> errorObservable;

    public MyViewModel(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.loading = new ObservableBoolean();
        this.error = new MutableLiveData<Throwable>();
        this.errorObservable = this.error;
    }
}
