/*
 * Builds a CurriculumLearningReportViewModel for the Koin container. ViewModelRegistration
 * registers the shared INSTANCE as a factory, so Koin calls invoke with the resolving scope each
 * time this view model is requested.
 */
package app.di;

import com.welvenex.growup.data.repository.Repository;
import com.welvenex.growup.viewmodels.CurriculumLearningReportViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CurriculumLearningReportDefinition extends Lambda<CurriculumLearningReportViewModel> implements Function2<Scope, DefinitionParameters, CurriculumLearningReportViewModel> {
    public static final CurriculumLearningReportDefinition INSTANCE = new CurriculumLearningReportDefinition();

    public CurriculumLearningReportDefinition() {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2);
    }

    @Override
    public final CurriculumLearningReportViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // The parameters argument is ignored, and Repository is looked up by class alone with no
        // qualifier.
        return new CurriculumLearningReportViewModel((Repository) scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
    }
}
