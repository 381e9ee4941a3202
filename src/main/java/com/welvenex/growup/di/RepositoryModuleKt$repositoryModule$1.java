/*
 * This is the Koin module body that registers four root-scope beans, Repository, AppDatabase,
 * TaskInfoDao and HomeDataDao, each bound to its factory object. Every registration repeats the
 * same steps: it makes options, takes the root scope, wraps the factory in a BeanDefinition, and
 * adds it to the module's definitions. The DAO factories look up AppDatabase only when they are
 * called, so registration order does not affect resolution.
 */
package com.welvenex.growup.di;

import com.welvenex.growup.data.db.AppDatabase;
import com.welvenex.growup.data.db.HomeDataDao;
import com.welvenex.growup.data.db.TaskInfoDao;
import com.welvenex.growup.data.repository.Repository;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class RepositoryModuleKt$repositoryModule$1 extends Lambda implements Function1 {
    public static final RepositoryModuleKt$repositoryModule$1 INSTANCE = new RepositoryModuleKt$repositoryModule$1();

    public RepositoryModuleKt$repositoryModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // This is the generic Function1 entry point. It casts the argument to Module, so any other
        // type throws ClassCastException, and it returns Unit as Kotlin expects.
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    // registers every definition of this module as a single
    public final void invoke(Module module) {
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        // With both flags false, the bean is built lazily on first request rather than at start,
        // and it is not marked as an override.
        Options repositoryOptions = module.makeOptions(false, false);
        Qualifier repositoryScope = module.getRootScope();
        // With no secondary types, each bean is found only by its own declared class, not by a
        // supertype.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        Kind kind = Kind.Single;
        // The qualifier is null, so this is the unnamed Repository binding; one unnamed definition
        // exists per type.
        BeanDefinition repositoryBean = new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(Repository.class), null, repositoryDefinition, kind, secondaryTypes, repositoryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), repositoryBean);

        // AppDatabase is listed after Repository, but neither factory needs the other.
        AppDatabaseDefinition appDatabaseDefinition = AppDatabaseDefinition.INSTANCE;
        Options appDatabaseOptions = module.makeOptions(false, false);
        Qualifier appDatabaseScope = module.getRootScope();
        BeanDefinition appDatabaseBean = new BeanDefinition<>(appDatabaseScope, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, appDatabaseDefinition, kind, secondaryTypes, appDatabaseOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), appDatabaseBean);

        // Both DAO factories resolve AppDatabase when they run, so they share the one database
        // instance registered just above.
        TaskInfoDaoDefinition taskInfoDaoDefinition = TaskInfoDaoDefinition.INSTANCE;
        Options taskInfoDaoOptions = module.makeOptions(false, false);
        Qualifier taskInfoDaoScope = module.getRootScope();
        BeanDefinition taskInfoDaoBean = new BeanDefinition<>(taskInfoDaoScope, Reflection.getOrCreateKotlinClass(TaskInfoDao.class), null, taskInfoDaoDefinition, kind, secondaryTypes, taskInfoDaoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), taskInfoDaoBean);

        HomeDataDaoDefinition homeDataDaoDefinition = HomeDataDaoDefinition.INSTANCE;
        Options homeDataDaoOptions = module.makeOptions(false, false);
        Qualifier homeDataDaoScope = module.getRootScope();
        BeanDefinition homeDataDaoBean = new BeanDefinition<>(homeDataDaoScope, Reflection.getOrCreateKotlinClass(HomeDataDao.class), null, homeDataDaoDefinition, kind, secondaryTypes, homeDataDaoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), homeDataDaoBean);
    }
}
