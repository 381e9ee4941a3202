/*
 * Serves the launch screen with two independent requests, a token fetch and a version fetch. Each
 * is wrapped in its own androidx liveData block, which runs when observed and gets this view model
 * for the repository and error reporting.
 */
package com.welvenex.growup.viewmodels;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.repository.Repository;
import app.viewmodel.fetch.FetchTokenFlow;
import app.viewmodel.fetch.LaunchVersionFetch;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.TokenInfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchViewModel extends ViewModel {
    public final Repository repository;
    public MutableLiveData<Boolean> loading;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Throwable> errorObservable;

    public LaunchViewModel(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.loading = new MutableLiveData<Boolean>();
        this.error = new MutableLiveData<Throwable>();
        // errorObservable points at the same MutableLiveData as error.
        this.errorObservable = this.error;
    }

    public final LiveData<BaseResponse<TokenInfo>> fetchToken() {
        // Every call creates a new LiveData and a new FetchTokenFlow, so observing the results of
        // two calls runs the request twice.
        return CoroutineLiveDataKt.<BaseResponse<TokenInfo>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FetchTokenFlow(this)::fetch);
    }

    public final LiveData<BaseResponse<Object>> fetchVersion() {
        return CoroutineLiveDataKt.<BaseResponse<Object>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, new LaunchVersionFetch(this)::fetch);
    }
}
