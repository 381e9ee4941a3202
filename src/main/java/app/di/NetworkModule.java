package app.di;

import org.koin.core.module.Module;

public final class NetworkModule {

    public static final Module networkModule = f.a.a.z.d_2.r1(false, false, NetworkModuleBuilder.INSTANCE, 3);
}
