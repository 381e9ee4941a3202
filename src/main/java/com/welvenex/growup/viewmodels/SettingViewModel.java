package com.welvenex.growup.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.repository.Repository;

import kotlin.jvm.internal.Intrinsics;

public final class SettingViewModel extends ViewModel {

    public final Repository repository;
    public MutableLiveData<Boolean> loading;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Throwable> errorObservable;

    public SettingViewModel(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.loading = new MutableLiveData<Boolean>();
        this.error = new MutableLiveData<Throwable>();
        this.errorObservable = this.error;
    }
}
