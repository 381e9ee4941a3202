/*
 * A Koin factory that supplies HomeDataDao by resolving AppDatabase from the scope and asking it
 * for the DAO.
 */
package com.welvenex.growup.di;

import com.welvenex.growup.data.db.AppDatabase;
import com.welvenex.growup.data.db.HomeDataDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HomeDataDaoDefinition extends Lambda<HomeDataDao> implements Function2<Scope, DefinitionParameters, HomeDataDao> {
    public static final HomeDataDaoDefinition INSTANCE = new HomeDataDaoDefinition();

    public HomeDataDaoDefinition() {
        super(2);
    }

    @Override
    public final HomeDataDao invoke(Scope scope, DefinitionParameters parameters) {
        // Because the database is resolved through the scope, this DAO comes from the single
        // AppDatabase registered in the same module.
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getHomeDataDao();
    }
}
