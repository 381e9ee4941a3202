package com.welvenex.growup.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.db.HomeDataDao;
import com.welvenex.growup.data.repository.Repository;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {

    public final Repository repository;
    public final HomeDataDao homeDataDao;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Throwable> errorObservable;

    public HomeViewModel(Repository repository, HomeDataDao homeDataDao) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(homeDataDao, "homeDataDao");
        this.repository = repository;
        this.homeDataDao = homeDataDao;
        this.error = new MutableLiveData<Throwable>();
        this.errorObservable = this.error;
    }

}
