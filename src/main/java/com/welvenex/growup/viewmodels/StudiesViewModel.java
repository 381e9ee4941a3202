/*
 * Backs study course screens: listing courses, loading pay details for one goodsId and starting a
 * WeChat payment. Each is a fresh liveData block whose fetch code receives this view model.
 * studiesDetail is a plain holder that fetch code or callers can set through this view model, and
 * it lasts as long as the ViewModel, across configuration changes.
 */
package com.welvenex.growup.viewmodels;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.StudiesDetail;
import com.welvenex.growup.data.repository.Repository;
import app.viewmodel.fetch.StudiesListCoroutineKt;
import app.viewmodel.fetch.StudiesPayDetailFetchBlockKt;
import app.viewmodel.fetch.StudiesWeChatPayFetch;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.Studies;
import com.welvenex.growup.data.StudiesPayInfo;
import com.welvenex.growup.data.WeChatPayInfo;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class StudiesViewModel extends ViewModel {

    public final Repository repository;
    public MutableLiveData<Boolean> loading;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Throwable> errorObservable;
    public final MutableLiveData<StudiesDetail> studiesDetail;

    public StudiesViewModel(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.loading = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        // Same object as error.
        this.errorObservable = this.error;
        this.studiesDetail = new MutableLiveData<StudiesDetail>();
    }

    public final LiveData<BaseResponse<List<Studies>>> getStudiesList() {
        return CoroutineLiveDataKt.<BaseResponse<List<Studies>>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> StudiesListCoroutineKt.StudiesListCoroutine(scope, this, continuation));
    }

    public final LiveData<BaseResponse<StudiesPayInfo>> studiesPayDetail(String goodsId) {
        // goodsId goes straight to the fetch block. A block cancelled by the 5000 ms timeout
        // reruns with the same goodsId when observed again.
        return CoroutineLiveDataKt.<BaseResponse<StudiesPayInfo>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> StudiesPayDetailFetchBlockKt.studiesPayDetailFetchBlock(scope, this, goodsId, continuation));
    }

    public final LiveData<BaseResponse<WeChatPayInfo>> studiesWeChatPay(String payInfo, String saleGoodsId) {
        // payInfo and saleGoodsId are stored in a new StudiesWeChatPayFetch on each call, so
        // calling twice and observing both results runs the fetch twice.
        return CoroutineLiveDataKt.<BaseResponse<WeChatPayInfo>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, new StudiesWeChatPayFetch(this, payInfo, saleGoodsId)::fetch);
    }
}
