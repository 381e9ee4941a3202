/*
 * Creates a PictureBooksViewModel on each Koin request. ViewModelRegistration registers the shared
 * INSTANCE as the body of a factory definition, so every lookup runs invoke.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.PictureBooksViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PictureBooksViewModelDefinition extends Lambda<PictureBooksViewModel> implements Function2<Scope, DefinitionParameters, PictureBooksViewModel> {
    public static final PictureBooksViewModelDefinition INSTANCE = new PictureBooksViewModelDefinition();

    public PictureBooksViewModelDefinition() {
        // Arity 2 matches Function2.invoke.
        super(2);
    }

    @Override
    public final PictureBooksViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // The Repository comes from the scope by class; parameters are ignored.
        return new PictureBooksViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
