/*
 * Supplies home screen data. expandHomeData is read straight from the HomeDataDao at construction,
 * while loadStudiesHome and fetchExpandData each return a new coroutine-backed LiveData. Their
 * fetch code receives this view model, so it can reach the repository, the DAO and the error
 * field.
 */
package com.welvenex.growup.viewmodels;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.db.HomeDataDao;
import com.welvenex.growup.data.repository.Repository;
import app.viewmodel.fetch.FetchExpandDataBlock;
import app.viewmodel.fetch.StudiesHomeLiveData;
import com.welvenex.growup.data.db.ExpandHomeData;
import com.welvenex.growup.data.db.StudiesHomeData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {

    public final Repository repository;
    public final HomeDataDao homeDataDao;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Throwable> errorObservable;
    /**
     * Taken once from the DAO in the constructor and shared by all observers, unlike the separate
     * LiveData that each fetchExpandData call returns.
     */
    public final LiveData<ExpandHomeData> expandHomeData;

    public HomeViewModel(Repository repository, HomeDataDao homeDataDao) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(homeDataDao, "homeDataDao");
        this.repository = repository;
        this.homeDataDao = homeDataDao;
        this.error = new MutableLiveData<Throwable>();
        this.errorObservable = this.error;
        this.expandHomeData = homeDataDao.getExpandHomeData();
    }

    public final LiveData<StudiesHomeData> loadStudiesHome() {
        return CoroutineLiveDataKt.<StudiesHomeData>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> StudiesHomeLiveData.INSTANCE.fetchStudiesData(scope, this, continuation));
    }

    public final LiveData<ExpandHomeData> fetchExpandData() {
        // Each call binds a new FetchExpandDataBlock to this view model. If no observer is active
        // for 5000 ms, the block is cancelled, and it reruns on the next observation if it had not
        // finished.
        return CoroutineLiveDataKt.<ExpandHomeData>liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FetchExpandDataBlock(this)::fetch);
    }
}
