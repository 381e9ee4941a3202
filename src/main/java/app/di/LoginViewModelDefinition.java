/*
 * Creates a LoginViewModel on each Koin request. ViewModelRegistration uses the shared INSTANCE as
 * the lambda of a factory definition.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.LoginViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LoginViewModelDefinition extends Lambda<LoginViewModel> implements Function2<Scope, DefinitionParameters, LoginViewModel> {
    public static final LoginViewModelDefinition INSTANCE = new LoginViewModelDefinition();

    public LoginViewModelDefinition() {
        // Arity 2 matches Function2.invoke.
        super(2);
    }

    @Override
    public final LoginViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Repository is resolved by class with no qualifier; parameters go unused.
        return new LoginViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
