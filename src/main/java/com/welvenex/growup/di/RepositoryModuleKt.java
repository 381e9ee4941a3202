package com.welvenex.growup.di;

import app.shared.common.util.AppUtils;

import org.koin.core.module.Module;

public final class RepositoryModuleKt {
    // Koin module providing the repository, the database and its DAOs
    public static final Module repositoryModule = AppUtils.module(false, false, RepositoryModuleKt$repositoryModule$1.INSTANCE, 3);
}
