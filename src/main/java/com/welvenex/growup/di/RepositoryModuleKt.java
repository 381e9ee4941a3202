package com.welvenex.growup.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class RepositoryModuleKt {
    // Koin module providing the repository, the database and its DAOs
    public static final Module repositoryModule = ModuleKt.module(false, false, RepositoryModuleKt$repositoryModule$1.INSTANCE);
}
