/*
 * Collects the repository, network and view-model Koin modules into one list, in that order, so
 * they can be loaded together.
 */
package app.di;

import com.welvenex.growup.di.RepositoryModuleKt;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import java.util.List;

public final class AppModules {

    public static final List<Module> modules = CollectionsKt.listOf(RepositoryModuleKt.repositoryModule, NetworkModule.networkModule, ViewModelModule.viewModelModule);
}
