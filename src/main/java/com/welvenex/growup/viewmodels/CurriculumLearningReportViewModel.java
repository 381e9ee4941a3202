/*
 * Holds loading and error state for a curriculum learning report screen and hands out LiveData
 * streams that run fetch coroutines. Each coroutine receives this view model, which gives it the
 * repository and the error field. Each method builds a fresh androidx liveData block, so every
 * call starts a new request once it is observed.
 */
package com.welvenex.growup.viewmodels;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.repository.Repository;
import app.viewmodel.fetch.CurriculumRecommendFetchKt;
import app.viewmodel.fetch.CurriculumReportFetchCoroutineKt;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.Curriculum;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class CurriculumLearningReportViewModel extends ViewModel {
    public final Repository repository;
    public MutableLiveData<Boolean> loading;
    public final MutableLiveData<Throwable> error;
    /**
     * This is the same object as error, not a copy, so a value posted to one is seen through the
     * other.
     */
    public final MutableLiveData<Throwable> errorObservable;

    public CurriculumLearningReportViewModel(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.loading = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        this.errorObservable = this.error;
        new MutableLiveData<>();
    }

    public final LiveData<BaseResponse<Curriculum>> retrieveCurriculumReport(String goodsId) {
        // The 5000 ms timeout keeps the block alive for five seconds after the last observer
        // leaves. If it is cancelled before finishing, it restarts when observed again, with
        // goodsId still captured by the lambda.
        return CoroutineLiveDataKt.<BaseResponse<Curriculum>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> CurriculumReportFetchCoroutineKt.collectCurriculumReport(this, scope, goodsId, continuation));
    }

    public final LiveData<BaseResponse<List<Curriculum>>> fetchRecommend() {
        return CoroutineLiveDataKt.<BaseResponse<List<Curriculum>>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> CurriculumRecommendFetchKt.CurriculumRecommendFetch(scope, this, continuation));
    }
}
