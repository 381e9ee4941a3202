package app.di;

import common.util.shared.ext.AppUtils;
import org.koin.core.module.Module;

/* Koin module that declares the app's view models. */
public final class ViewModelModule {
    public static final Module viewModelModule = AppUtils.createModule(false, false, ViewModelRegistration.INSTANCE, 3);
}
