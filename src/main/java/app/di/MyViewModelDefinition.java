/*
 * Creates a MyViewModel when Koin resolves one. ViewModelRegistration keeps the shared INSTANCE in
 * a factory definition, so invoke runs on every request.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.MyViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MyViewModelDefinition extends Lambda<MyViewModel> implements Function2<Scope, DefinitionParameters, MyViewModel> {
    public static final MyViewModelDefinition INSTANCE = new MyViewModelDefinition();

    public MyViewModelDefinition() {
        // Arity 2 matches Function2.invoke.
        super(2);
    }

    @Override
    public final MyViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Repository is looked up by class alone; parameters are ignored.
        return new MyViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
