package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/* Koin module that declares the app's view models. */
public final class ViewModelModule {
    public static final Module viewModelModule = ModuleKt.module(false, false, ViewModelRegistration.INSTANCE);
}
