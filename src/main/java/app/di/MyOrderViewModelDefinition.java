/*
 * Builds a MyOrderViewModel for the Koin container. The shared INSTANCE is the factory lambda that
 * ViewModelRegistration registers, so each lookup produces a fresh instance.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.MyOrderViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MyOrderViewModelDefinition extends Lambda<MyOrderViewModel> implements Function2<Scope, DefinitionParameters, MyOrderViewModel> {
    public static final MyOrderViewModelDefinition INSTANCE = new MyOrderViewModelDefinition();

    public MyOrderViewModelDefinition() {
        // Arity 2 matches Function2.invoke.
        super(2);
    }

    @Override
    public final MyOrderViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // The Repository comes from the scope; the parameters argument is unused.
        return new MyOrderViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
