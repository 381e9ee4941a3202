/*
 * Supplies the Koin factory body for HomeViewModel. This is the only definition that pulls two
 * dependencies from the scope, both unqualified.
 */
package app.di;

import com.welvenex.growup.data.db.HomeDataDao;
import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.HomeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HomeViewModelDefinition extends Lambda<HomeViewModel> implements Function2<Scope, DefinitionParameters, HomeViewModel> {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        // Arity 2 matches Function2.invoke.
        super(2);
    }

    @Override
    public final HomeViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Constructor order matters: Repository first, then HomeDataDao. Each is resolved by class
        // from the same scope on every call, so each call yields a new view model.
        return new HomeViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (HomeDataDao) scope.get(Reflection.getOrCreateKotlinClass(HomeDataDao.class), null, null));
    }
}
