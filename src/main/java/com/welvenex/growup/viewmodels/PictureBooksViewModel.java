/*
 * Drives picture-book screens. The tab labels are wired once in the constructor, while list
 * paging, detail, lesson finishing and progress saving each come from a new liveData block per
 * call. Every fetcher receives this view model, so it can reach the repository and the LiveData
 * fields. pictureBookData and errorObservable are second names for pictureBooks and error.
 */
package com.welvenex.growup.viewmodels;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.data.repository.Repository;
import androidx.paging.PagingData;
import app.viewmodel.fetch.FetchFinishLessonBlock;
import app.viewmodel.fetch.FetchPictureBooksListKt;
import app.viewmodel.fetch.FetchPictureBooksTab;
import app.viewmodel.fetch.FetchSaveLessonProgress;
import app.viewmodel.fetch.PictureBooksDetailFetcherKt;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.ScreenTabLabel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class PictureBooksViewModel extends ViewModel {
    public final Repository repository;
    public MutableLiveData<Boolean> loading;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Throwable> errorObservable;
    public final MutableLiveData<PictureBooks> pictureBooks;
    public final MutableLiveData<PictureBooks> pictureBookData;
    public final LiveData<BaseResponse<ScreenTabLabel>> tab;

    public PictureBooksViewModel(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.loading = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        this.errorObservable = this.error;
        this.pictureBooks = new MutableLiveData<>();
        // This is the same MutableLiveData as pictureBooks, so a value set through either is
        // observed through both.
        this.pictureBookData = this.pictureBooks;
        // Built once in the constructor, so every observer of tab shares one request, which starts
        // only when tab first gains an active observer.
        this.tab = CoroutineLiveDataKt.<BaseResponse<ScreenTabLabel>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FetchPictureBooksTab(this)::fetch);
    }

    public final LiveData<PagingData<PictureBooks>> fetchPictureBooks(String attrValueIds, String learnStatus) {
        // Each call yields a separate PagingData stream, so after changing attrValueIds or
        // learnStatus the caller has to observe the new LiveData rather than the old one.
        return CoroutineLiveDataKt.<PagingData<PictureBooks>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> FetchPictureBooksListKt.fetchPictureBooksList(scope, this, attrValueIds, learnStatus, continuation));
    }

    public final LiveData<BaseResponse<PictureBooks>> fetchPictureBooksDetail(String goodsId) {
        return CoroutineLiveDataKt.<BaseResponse<PictureBooks>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> PictureBooksDetailFetcherKt.fetchPictureBooksDetail(scope, this, goodsId, continuation));
    }

    public final LiveData<BaseResponse<Object>> fetchFinishLessonBlock(String historyTimeLength) {
        // historyTimeLength is handed unchanged to the block, and FetchFinishLessonBlock is run
        // through invoke where the other fetchers here use fetch.
        return CoroutineLiveDataKt.<BaseResponse<Object>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FetchFinishLessonBlock(this, historyTimeLength)::invoke);
    }

    public final LiveData<BaseResponse<Object>> fetchSaveLessonProgress(String historyTimeLength) {
        return CoroutineLiveDataKt.<BaseResponse<Object>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FetchSaveLessonProgress(this, historyTimeLength)::fetch);
    }
}
