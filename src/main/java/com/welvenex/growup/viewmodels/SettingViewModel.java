/*
 * Serves the settings screen with coroutine LiveData for pay status, version info and binding a
 * WeChat account by code. The first two run fetchers, given this view model, inside a liveData
 * block with a 5000 ms timeout. The WeChat binding LiveData is built entirely by
 * FetchBindWechatKt.
 */
package com.welvenex.growup.viewmodels;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.repository.Repository;
import app.viewmodel.fetch.FetchBindWechatKt;
import app.viewmodel.fetch.FetchPayUserInfo;
import app.viewmodel.fetch.SettingVersionFetch;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.PayStatus;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.data.VersionInfo;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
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
        // errorObservable and error are one object.
        this.errorObservable = this.error;
    }

    public final LiveData<BaseResponse<List<PayStatus>>> fetchPayUserInfo() {
        return CoroutineLiveDataKt.<BaseResponse<List<PayStatus>>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FetchPayUserInfo(this)::fetch);
    }

    public final LiveData<BaseResponse<VersionInfo>> fetchVersionInfo() {
        return CoroutineLiveDataKt.<BaseResponse<VersionInfo>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, new SettingVersionFetch(this)::fetch);
    }

    public final LiveData<BaseResponse<VersionInfo>> getVersionUpdate() {
        // This only forwards to fetchVersionInfo, so it too builds a new LiveData and a new
        // request on every call.
        return fetchVersionInfo();
    }

    public final LiveData<BaseResponse<TokenInfo>> fetchBindWechat(String code) {
        // Unlike the other methods, the LiveData itself comes from fetchBindWechat, and code is
        // passed through unchanged.
        return FetchBindWechatKt.fetchBindWechat(this, code);
    }
}
