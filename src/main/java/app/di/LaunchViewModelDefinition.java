/*
 * Creates a LaunchViewModel whenever Koin asks. ViewModelRegistration stores the shared INSTANCE
 * in a factory definition, so each request runs invoke again.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.LaunchViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LaunchViewModelDefinition extends Lambda<LaunchViewModel> implements Function2<Scope, DefinitionParameters, LaunchViewModel> {
    public static final LaunchViewModelDefinition INSTANCE = new LaunchViewModelDefinition();

    public LaunchViewModelDefinition() {
        // Arity 2 matches Function2.invoke.
        super(2);
    }

    @Override
    public final LaunchViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Only Repository is taken from the scope; parameters are ignored.
        return new LaunchViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
