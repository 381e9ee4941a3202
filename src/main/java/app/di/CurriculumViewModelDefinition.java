/*
 * Creates a CurriculumViewModel each time Koin resolves one. The shared INSTANCE is the lambda
 * stored in the factory definition that ViewModelRegistration builds.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.CurriculumViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CurriculumViewModelDefinition extends Lambda<CurriculumViewModel> implements Function2<Scope, DefinitionParameters, CurriculumViewModel> {
    public static final CurriculumViewModelDefinition INSTANCE = new CurriculumViewModelDefinition();

    public CurriculumViewModelDefinition() {
        // Arity 2 matches Function2.invoke(scope, parameters).
        super(2);
    }

    @Override
    public final CurriculumViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // The Repository comes from the calling scope; the definition parameters are not used.
        return new CurriculumViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
