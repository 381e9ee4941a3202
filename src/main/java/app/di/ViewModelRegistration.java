package app.di;

import common.util.shared.ext.AppUtils;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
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

public final class ViewModelRegistration extends Lambda implements Function1<Module, Unit> {
    public static final ViewModelRegistration INSTANCE = new ViewModelRegistration();

    public ViewModelRegistration() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        // Each view model is registered as a factory definition on the module's root scope.
        LaunchViewModelDefinition launchViewModelDefinition = LaunchViewModelDefinition.INSTANCE;
        Options launchOptions = module.makeOptions(false, false);
        Qualifier launchQualifier = module.rootScope;
        EmptyList emptyList = EmptyList.INSTANCE;
        BeanDefinition<?> launchBean = new BeanDefinition<>(launchQualifier, Reflection.getOrCreateKotlinClass(LaunchViewModel.class), null, launchViewModelDefinition, Kind.Factory, emptyList, launchOptions, null, 128);
        AppUtils.addDefinition(module.definitions, launchBean);
        AppUtils.markAsViewModel(launchBean);
        SettingViewModelDefinition settingViewModelDefinition = SettingViewModelDefinition.INSTANCE;
        Options settingOptions = module.makeOptions(false, false);
        Qualifier settingQualifier = module.rootScope;
        BeanDefinition<?> settingBean = new BeanDefinition<>(settingQualifier, Reflection.getOrCreateKotlinClass(SettingViewModel.class), null, settingViewModelDefinition, Kind.Factory, emptyList, settingOptions, null, 128);
        AppUtils.addDefinition(module.definitions, settingBean);
        AppUtils.markAsViewModel(settingBean);
        HomeViewModelDefinition homeViewModelDefinition = HomeViewModelDefinition.INSTANCE;
        Options homeOptions = module.makeOptions(false, false);
        Qualifier homeQualifier = module.rootScope;
        BeanDefinition<?> homeBean = new BeanDefinition<>(homeQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeViewModelDefinition, Kind.Factory, emptyList, homeOptions, null, 128);
        AppUtils.addDefinition(module.definitions, homeBean);
        AppUtils.markAsViewModel(homeBean);
        LoginViewModelDefinition loginViewModelDefinition = LoginViewModelDefinition.INSTANCE;
        Options loginOptions = module.makeOptions(false, false);
        Qualifier loginQualifier = module.rootScope;
        BeanDefinition<?> loginBean = new BeanDefinition<>(loginQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginViewModelDefinition, Kind.Factory, emptyList, loginOptions, null, 128);
        AppUtils.addDefinition(module.definitions, loginBean);
        AppUtils.markAsViewModel(loginBean);
        PersonInfoViewModelDefinition personInfoViewModelDefinition = PersonInfoViewModelDefinition.INSTANCE;
        Options personInfoOptions = module.makeOptions(false, false);
        Qualifier personInfoQualifier = module.rootScope;
        BeanDefinition<?> personInfoBean = new BeanDefinition<>(personInfoQualifier, Reflection.getOrCreateKotlinClass(PersonInfoViewModel.class), null, personInfoViewModelDefinition, Kind.Factory, emptyList, personInfoOptions, null, 128);
        AppUtils.addDefinition(module.definitions, personInfoBean);
        AppUtils.markAsViewModel(personInfoBean);
        MyViewModelDefinition myViewModelDefinition = MyViewModelDefinition.INSTANCE;
        Options myOptions = module.makeOptions(false, false);
        Qualifier myQualifier = module.rootScope;
        BeanDefinition<?> myBean = new BeanDefinition<>(myQualifier, Reflection.getOrCreateKotlinClass(MyViewModel.class), null, myViewModelDefinition, Kind.Factory, emptyList, myOptions, null, 128);
        AppUtils.addDefinition(module.definitions, myBean);
        AppUtils.markAsViewModel(myBean);
        MyOrderViewModelDefinition myOrderViewModelDefinition = MyOrderViewModelDefinition.INSTANCE;
        Options myOrderOptions = module.makeOptions(false, false);
        Qualifier myOrderQualifier = module.rootScope;
        BeanDefinition<?> myOrderBean = new BeanDefinition<>(myOrderQualifier, Reflection.getOrCreateKotlinClass(MyOrderViewModel.class), null, myOrderViewModelDefinition, Kind.Factory, emptyList, myOrderOptions, null, 128);
        AppUtils.addDefinition(module.definitions, myOrderBean);
        AppUtils.markAsViewModel(myOrderBean);
        PictureBooksViewModelDefinition pictureBooksViewModelDefinition = PictureBooksViewModelDefinition.INSTANCE;
        Options pictureBooksOptions = module.makeOptions(false, false);
        Qualifier pictureBooksQualifier = module.rootScope;
        BeanDefinition<?> pictureBooksBean = new BeanDefinition<>(pictureBooksQualifier, Reflection.getOrCreateKotlinClass(PictureBooksViewModel.class), null, pictureBooksViewModelDefinition, Kind.Factory, emptyList, pictureBooksOptions, null, 128);
        AppUtils.addDefinition(module.definitions, pictureBooksBean);
        AppUtils.markAsViewModel(pictureBooksBean);
        PictureBooksLearningReportDefinition pictureBooksLearningReportDefinition = PictureBooksLearningReportDefinition.INSTANCE;
        Options pictureBooksReportOptions = module.makeOptions(false, false);
        Qualifier pictureBooksReportQualifier = module.rootScope;
        BeanDefinition<?> pictureBooksReportBean = new BeanDefinition<>(pictureBooksReportQualifier, Reflection.getOrCreateKotlinClass(PictureBooksLearningReportViewModel.class), null, pictureBooksLearningReportDefinition, Kind.Factory, emptyList, pictureBooksReportOptions, null, 128);
        AppUtils.addDefinition(module.definitions, pictureBooksReportBean);
        AppUtils.markAsViewModel(pictureBooksReportBean);
        CurriculumViewModelDefinition curriculumViewModelDefinition = CurriculumViewModelDefinition.INSTANCE;
        Options curriculumOptions = module.makeOptions(false, false);
        Qualifier curriculumQualifier = module.rootScope;
        BeanDefinition<?> curriculumBean = new BeanDefinition<>(curriculumQualifier, Reflection.getOrCreateKotlinClass(CurriculumViewModel.class), null, curriculumViewModelDefinition, Kind.Factory, emptyList, curriculumOptions, null, 128);
        AppUtils.addDefinition(module.definitions, curriculumBean);
        AppUtils.markAsViewModel(curriculumBean);
        CurriculumLearningReportDefinition curriculumLearningReportDefinition = CurriculumLearningReportDefinition.INSTANCE;
        Options curriculumReportOptions = module.makeOptions(false, false);
        Qualifier curriculumReportQualifier = module.rootScope;
        BeanDefinition<?> curriculumReportBean = new BeanDefinition<>(curriculumReportQualifier, Reflection.getOrCreateKotlinClass(CurriculumLearningReportViewModel.class), null, curriculumLearningReportDefinition, Kind.Factory, emptyList, curriculumReportOptions, null, 128);
        AppUtils.addDefinition(module.definitions, curriculumReportBean);
        AppUtils.markAsViewModel(curriculumReportBean);
        StudiesViewModelDefinition studiesViewModelDefinition = StudiesViewModelDefinition.INSTANCE;
        Options studiesOptions = module.makeOptions(false, false);
        Qualifier studiesQualifier = module.rootScope;
        BeanDefinition<?> studiesBean = new BeanDefinition<>(studiesQualifier, Reflection.getOrCreateKotlinClass(StudiesViewModel.class), null, studiesViewModelDefinition, Kind.Factory, emptyList, studiesOptions, null, 128);
        AppUtils.addDefinition(module.definitions, studiesBean);
        AppUtils.markAsViewModel(studiesBean);
        return Unit.INSTANCE;
    }
}
