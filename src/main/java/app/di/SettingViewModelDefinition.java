/*
 * Creates a SettingViewModel whenever Koin resolves one. The shared INSTANCE is the lambda in the
 * factory definition that ViewModelRegistration adds.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.SettingViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingViewModelDefinition extends Lambda<SettingViewModel> implements Function2<Scope, DefinitionParameters, SettingViewModel> {
    public static final SettingViewModelDefinition INSTANCE = new SettingViewModelDefinition();

    public SettingViewModelDefinition() {
        // Arity 2 matches Function2.invoke.
        super(2);
    }

    @Override
    public final SettingViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Repository is looked up with no qualifier; the parameters argument is unused.
        return new SettingViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
