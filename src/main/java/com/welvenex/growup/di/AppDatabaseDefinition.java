/*
 * Builds the app's Room database when Koin asks for an AppDatabase. It takes the Application from
 * the Koin scope, creates the 1→2 and 2→3 migrations, and builds a database file named rise_db
 * with both attached.
 */
package com.welvenex.growup.di;

import android.app.Application;

import androidx.room.Room;

import com.welvenex.growup.data.db.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppDatabaseDefinition extends Lambda<AppDatabase> implements Function2<Scope, DefinitionParameters, AppDatabase> {
    public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

    public AppDatabaseDefinition() {
        // Arity 2 matches the Scope and parameters that invoke takes; the parameters are ignored.
        super(2);
    }

    @Override
    public final AppDatabase invoke(Scope scope, DefinitionParameters parameters) {
        Migration1To2 migration1To2 = new Migration1To2();
        Migration2To3 migration2To3 = new Migration2To3();

        Application application;
        try {
            // Any exception raised here, a failed cast included, is replaced by one that says
            // androidContext() must be configured.
            application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        } catch (Exception e) {
            // the exception is checked in Java, so it is thrown unchecked here
            throw AppDatabaseDefinition.<RuntimeException>sneakyThrow(new MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."));
        }

        AppDatabase database = Room.databaseBuilder(
                        application, AppDatabase.class, "rise_db")
                .addMigrations(migration1To2, migration2To3)
                .build();

        return database;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throwing never returns, so the caller's throw only satisfies definite assignment of
        // application.
        throw (T) thrown;
    }
}
