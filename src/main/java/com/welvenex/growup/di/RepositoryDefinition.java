/*
 * A Koin factory that builds RepositoryImpl around a RiseService resolved from the same scope.
 * Because the module registers Repository as a single, this normally runs once.
 */
package com.welvenex.growup.di;

import com.welvenex.growup.api.RiseService;
import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.data.repository.RepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda<Repository> implements Function2<Scope, DefinitionParameters, Repository> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Repository invoke(Scope scope, DefinitionParameters parameters) {
        // RiseService must be defined in some loaded Koin module, or this lookup fails when
        // Repository is first requested.
        return new RepositoryImpl((RiseService) scope.get(Reflection.getOrCreateKotlinClass(RiseService.class), null, null));
    }
}
