package com.welvenex.growup.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.data.repository.Repository;

import kotlin.jvm.internal.Intrinsics;

public final class PictureBooksViewModel extends ViewModel {
    public final Repository repository;
    public MutableLiveData<Boolean> loading;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Throwable> errorObservable;
    public final MutableLiveData<PictureBooks> pictureBooks;

    public PictureBooksViewModel(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.loading = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        this.errorObservable = this.error;
        this.pictureBooks = new MutableLiveData<>();
    }

}
