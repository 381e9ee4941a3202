/*
 * Builds a PictureBooksLearningReportViewModel for Koin. The class name drops "ViewModel", but the
 * result type is the view model, and ViewModelRegistration pairs this INSTANCE with that class in
 * a factory definition.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.PictureBooksLearningReportViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PictureBooksLearningReportDefinition extends Lambda<PictureBooksLearningReportViewModel> implements Function2<Scope, DefinitionParameters, PictureBooksLearningReportViewModel> {
    public static final PictureBooksLearningReportDefinition INSTANCE = new PictureBooksLearningReportDefinition();

    public PictureBooksLearningReportDefinition() {
        // Arity 2 matches Function2.invoke.
        super(2);
    }

    @Override
    public final PictureBooksLearningReportViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Repository is resolved unqualified from the scope; parameters are unused.
        return new PictureBooksLearningReportViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
