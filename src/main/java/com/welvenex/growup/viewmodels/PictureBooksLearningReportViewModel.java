/*
 * Backs a picture-book learning report. pictureBooksReportLiveData loads the report for one
 * goodsId and recommendationLiveData loads a recommended list. Each is a coroutine LiveData whose
 * fetcher is handed this view model for the repository and the shared error field.
 */
package com.welvenex.growup.viewmodels;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.repository.Repository;
import app.viewmodel.fetch.PictureBooksRecommendFetcher;
import app.viewmodel.fetch.PictureBooksReportFetchKt;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.PictureBooks;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class PictureBooksLearningReportViewModel extends ViewModel {
    public final Repository repository;
    public MutableLiveData<Boolean> loading;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Throwable> errorObservable;

    public PictureBooksLearningReportViewModel(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.loading = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        // This aliases error, so observers of errorObservable see every error set through either
        // field.
        this.errorObservable = this.error;
        new MutableLiveData<>();
    }

    public final LiveData<BaseResponse<PictureBooks>> pictureBooksReportLiveData(String goodsId) {
        // goodsId is captured by the lambda and passed on each run, including a restart after the
        // 5000 ms timeout cancels an unfinished block.
        return CoroutineLiveDataKt.<BaseResponse<PictureBooks>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> PictureBooksReportFetchKt.PictureBooksReportFetch(scope, this, goodsId, continuation));
    }

    public final LiveData<BaseResponse<List<PictureBooks>>> recommendationLiveData() {
        return CoroutineLiveDataKt.<BaseResponse<List<PictureBooks>>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, new PictureBooksRecommendFetcher(this)::fetch);
    }
}
