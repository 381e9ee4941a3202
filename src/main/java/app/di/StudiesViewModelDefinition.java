/*
 * Builds a StudiesViewModel for each Koin request. ViewModelRegistration adds the shared INSTANCE
 * to a factory definition, so invoke runs again on every lookup.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.StudiesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StudiesViewModelDefinition extends Lambda<StudiesViewModel> implements Function2<Scope, DefinitionParameters, StudiesViewModel> {
    public static final StudiesViewModelDefinition INSTANCE = new StudiesViewModelDefinition();

    public StudiesViewModelDefinition() {
        // Arity 2 matches Function2.invoke.
        super(2);
    }

    @Override
    public final StudiesViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Only Repository is resolved from the scope; parameters are not read.
        return new StudiesViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
