/*
 * Builds the Koin network module by running the builder's definitions.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class NetworkModule {

    public static final Module networkModule = ModuleKt.module(false, false, NetworkModuleBuilder.INSTANCE);
}
