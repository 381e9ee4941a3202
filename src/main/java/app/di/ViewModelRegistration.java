/*
 * Fills a Koin module with twelve view model definitions. For each one, it pairs the class's
 * shared definition object from this package with its class literal and wraps them in a
 * BeanDefinition of kind Factory. It then adds the definition to the module's set and flags it as
 * a view model. Nothing is built here: the Repository and HomeDataDao each lambda needs are
 * resolved from the scope only when a view model is created. invoke takes the module to fill and
 * returns Unit, which is the shape of a Koin module declaration block.
 */
package app.di;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import com.welvenex.growup.viewmodels.CurriculumLearningReportViewModel;
import com.welvenex.growup.viewmodels.CurriculumViewModel;
import com.welvenex.growup.viewmodels.HomeViewModel;
import com.welvenex.growup.viewmodels.LaunchViewModel;
import com.welvenex.growup.viewmodels.LoginViewModel;
import com.welvenex.growup.viewmodels.MyOrderViewModel;
import com.welvenex.growup.viewmodels.MyViewModel;
import com.welvenex.growup.viewmodels.PersonInfoViewModel;
import com.welvenex.growup.viewmodels.PictureBooksLearningReportViewModel;
import com.welvenex.growup.viewmodels.PictureBooksViewModel;
import com.welvenex.growup.viewmodels.SettingViewModel;
import com.welvenex.growup.viewmodels.StudiesViewModel;

/**
 * A stateless one-argument Kotlin function over Module, so the single shared INSTANCE can be
 * reused wherever that block is expected.
 */
public final class ViewModelRegistration extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ViewModelRegistration INSTANCE = new ViewModelRegistration();

    public ViewModelRegistration() {
        // Arity 1 matches Function1.invoke(Module).
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        // Each view model is registered as a factory definition on the module's root scope.
        LaunchViewModelDefinition launchViewModelDefinition = LaunchViewModelDefinition.INSTANCE;
        // makeOptions(false, false) turns off both override and create-at-start, so instances are
        // built only when a screen asks for them. Because override is off, adding a second
        // LaunchViewModel definition to this module would be rejected.
        Options launchOptions = module.makeOptions(false, false);
        // getRootScope supplies the scope qualifier stored in the definition, which ties it to the
        // root scope rather than a custom scope.
        Qualifier launchQualifier = module.getRootScope();
        // One empty list serves as the secondary-types argument for all twelve definitions, so
        // each definition is found only by its own class and not by a supertype.
        EmptyList emptyList = EmptyList.INSTANCE;
        // The arguments, in order, are: scope qualifier; primary class; name qualifier (null, so a
        // lookup by class alone finds it); the lambda Koin calls with scope and parameters;
        // Kind.Factory, so every request runs that lambda again; secondary types; options; and a
        // fresh Properties.
        BeanDefinition<?> launchBean = new BeanDefinition<>(launchQualifier, Reflection.getOrCreateKotlinClass(LaunchViewModel.class), null, launchViewModelDefinition, Kind.Factory, emptyList, launchOptions, new Properties());
        // addDefinition inserts into the module's definition set and applies the override rule
        // carried in launchOptions.
        ModuleKt.addDefinition(module.getDefinitions(), launchBean);
        // Records in the definition's properties that it describes a view model, which Koin's
        // AndroidX view model support reads.
        ModuleExtKt.setIsViewModel(launchBean);
        // The same steps repeat for each remaining view model. Only the definition object and the
        // class literal change, and each block builds its own Options and Properties instead of
        // sharing them.
        SettingViewModelDefinition settingViewModelDefinition = SettingViewModelDefinition.INSTANCE;
        Options settingOptions = module.makeOptions(false, false);
        Qualifier settingQualifier = module.getRootScope();
        BeanDefinition<?> settingBean = new BeanDefinition<>(settingQualifier, Reflection.getOrCreateKotlinClass(SettingViewModel.class), null, settingViewModelDefinition, Kind.Factory, emptyList, settingOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), settingBean);
        ModuleExtKt.setIsViewModel(settingBean);
        HomeViewModelDefinition homeViewModelDefinition = HomeViewModelDefinition.INSTANCE;
        Options homeOptions = module.makeOptions(false, false);
        Qualifier homeQualifier = module.getRootScope();
        // HomeViewModel's lambda resolves two dependencies, Repository and HomeDataDao, but its
        // registration is the same as the others.
        BeanDefinition<?> homeBean = new BeanDefinition<>(homeQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeViewModelDefinition, Kind.Factory, emptyList, homeOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), homeBean);
        ModuleExtKt.setIsViewModel(homeBean);
        LoginViewModelDefinition loginViewModelDefinition = LoginViewModelDefinition.INSTANCE;
        Options loginOptions = module.makeOptions(false, false);
        Qualifier loginQualifier = module.getRootScope();
        BeanDefinition<?> loginBean = new BeanDefinition<>(loginQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginViewModelDefinition, Kind.Factory, emptyList, loginOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), loginBean);
        ModuleExtKt.setIsViewModel(loginBean);
        PersonInfoViewModelDefinition personInfoViewModelDefinition = PersonInfoViewModelDefinition.INSTANCE;
        Options personInfoOptions = module.makeOptions(false, false);
        Qualifier personInfoQualifier = module.getRootScope();
        BeanDefinition<?> personInfoBean = new BeanDefinition<>(personInfoQualifier, Reflection.getOrCreateKotlinClass(PersonInfoViewModel.class), null, personInfoViewModelDefinition, Kind.Factory, emptyList, personInfoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), personInfoBean);
        ModuleExtKt.setIsViewModel(personInfoBean);
        MyViewModelDefinition myViewModelDefinition = MyViewModelDefinition.INSTANCE;
        Options myOptions = module.makeOptions(false, false);
        Qualifier myQualifier = module.getRootScope();
        BeanDefinition<?> myBean = new BeanDefinition<>(myQualifier, Reflection.getOrCreateKotlinClass(MyViewModel.class), null, myViewModelDefinition, Kind.Factory, emptyList, myOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), myBean);
        ModuleExtKt.setIsViewModel(myBean);
        MyOrderViewModelDefinition myOrderViewModelDefinition = MyOrderViewModelDefinition.INSTANCE;
        Options myOrderOptions = module.makeOptions(false, false);
        Qualifier myOrderQualifier = module.getRootScope();
        BeanDefinition<?> myOrderBean = new BeanDefinition<>(myOrderQualifier, Reflection.getOrCreateKotlinClass(MyOrderViewModel.class), null, myOrderViewModelDefinition, Kind.Factory, emptyList, myOrderOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), myOrderBean);
        ModuleExtKt.setIsViewModel(myOrderBean);
        PictureBooksViewModelDefinition pictureBooksViewModelDefinition = PictureBooksViewModelDefinition.INSTANCE;
        Options pictureBooksOptions = module.makeOptions(false, false);
        Qualifier pictureBooksQualifier = module.getRootScope();
        BeanDefinition<?> pictureBooksBean = new BeanDefinition<>(pictureBooksQualifier, Reflection.getOrCreateKotlinClass(PictureBooksViewModel.class), null, pictureBooksViewModelDefinition, Kind.Factory, emptyList, pictureBooksOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pictureBooksBean);
        ModuleExtKt.setIsViewModel(pictureBooksBean);
        PictureBooksLearningReportDefinition pictureBooksLearningReportDefinition = PictureBooksLearningReportDefinition.INSTANCE;
        Options pictureBooksReportOptions = module.makeOptions(false, false);
        Qualifier pictureBooksReportQualifier = module.getRootScope();
        // The class literal must name the type the lambda returns. Here the definition object is
        // called ...LearningReportDefinition, yet it produces PictureBooksLearningReportViewModel.
        BeanDefinition<?> pictureBooksReportBean = new BeanDefinition<>(pictureBooksReportQualifier, Reflection.getOrCreateKotlinClass(PictureBooksLearningReportViewModel.class), null, pictureBooksLearningReportDefinition, Kind.Factory, emptyList, pictureBooksReportOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), pictureBooksReportBean);
        ModuleExtKt.setIsViewModel(pictureBooksReportBean);
        CurriculumViewModelDefinition curriculumViewModelDefinition = CurriculumViewModelDefinition.INSTANCE;
        Options curriculumOptions = module.makeOptions(false, false);
        Qualifier curriculumQualifier = module.getRootScope();
        BeanDefinition<?> curriculumBean = new BeanDefinition<>(curriculumQualifier, Reflection.getOrCreateKotlinClass(CurriculumViewModel.class), null, curriculumViewModelDefinition, Kind.Factory, emptyList, curriculumOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), curriculumBean);
        ModuleExtKt.setIsViewModel(curriculumBean);
        CurriculumLearningReportDefinition curriculumLearningReportDefinition = CurriculumLearningReportDefinition.INSTANCE;
        Options curriculumReportOptions = module.makeOptions(false, false);
        Qualifier curriculumReportQualifier = module.getRootScope();
        BeanDefinition<?> curriculumReportBean = new BeanDefinition<>(curriculumReportQualifier, Reflection.getOrCreateKotlinClass(CurriculumLearningReportViewModel.class), null, curriculumLearningReportDefinition, Kind.Factory, emptyList, curriculumReportOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), curriculumReportBean);
        ModuleExtKt.setIsViewModel(curriculumReportBean);
        StudiesViewModelDefinition studiesViewModelDefinition = StudiesViewModelDefinition.INSTANCE;
        Options studiesOptions = module.makeOptions(false, false);
        Qualifier studiesQualifier = module.getRootScope();
        BeanDefinition<?> studiesBean = new BeanDefinition<>(studiesQualifier, Reflection.getOrCreateKotlinClass(StudiesViewModel.class), null, studiesViewModelDefinition, Kind.Factory, emptyList, studiesOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), studiesBean);
        ModuleExtKt.setIsViewModel(studiesBean);
        // Unit.INSTANCE fills Function1's return type; the module passed in is the real result,
        // changed in place.
        return Unit.INSTANCE;
    }
}
