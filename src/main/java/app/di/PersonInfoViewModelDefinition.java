/*
 * Creates a PersonInfoViewModel for each Koin lookup. The shared INSTANCE is the factory lambda
 * that ViewModelRegistration stores, so no instance is reused between requests.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.PersonInfoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PersonInfoViewModelDefinition extends Lambda<PersonInfoViewModel> implements Function2<Scope, DefinitionParameters, PersonInfoViewModel> {
    public static final PersonInfoViewModelDefinition INSTANCE = new PersonInfoViewModelDefinition();

    public PersonInfoViewModelDefinition() {
        // Arity 2 matches Function2.invoke.
        super(2);
    }

    @Override
    public final PersonInfoViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Only Repository is pulled from the scope; parameters are not read.
        return new PersonInfoViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
