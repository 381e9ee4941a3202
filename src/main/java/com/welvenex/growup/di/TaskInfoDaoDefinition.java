/*
 * A Koin factory that supplies TaskInfoDao by resolving AppDatabase from the scope and asking it
 * for the DAO.
 */
package com.welvenex.growup.di;

import com.welvenex.growup.data.db.AppDatabase;
import com.welvenex.growup.data.db.TaskInfoDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TaskInfoDaoDefinition extends Lambda<TaskInfoDao> implements Function2<Scope, DefinitionParameters, TaskInfoDao> {
    public static final TaskInfoDaoDefinition INSTANCE = new TaskInfoDaoDefinition();

    public TaskInfoDaoDefinition() {
        super(2);
    }

    @Override
    public final TaskInfoDao invoke(Scope scope, DefinitionParameters parameters) {
        // Because the database is resolved through the scope, this DAO comes from the single
        // AppDatabase registered in the same module.
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getTaskInfoDao();
    }
}
