/*
 * Registers three root-scope singletons in a Koin module: an OkHttpClient, a Retrofit instance and
 * the RiseService API. Each definition pairs a type with a factory object, and the factories get
 * their dependencies from the scope, so the service depends on Retrofit and Retrofit depends on
 * the client.
 */
package app.di;

import com.welvenex.growup.api.RiseService;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import retrofit2.Retrofit;

import java.util.List;

// the network module provides http client and Rise service
public final class NetworkModuleBuilder extends Lambda implements Function1 {
    /**
     * One shared instance serves as the function handed to module(), which calls invoke with the
     * new module.
     */
    public static final NetworkModuleBuilder INSTANCE = new NetworkModuleBuilder();

    public NetworkModuleBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // The untyped Function1 overload casts and delegates, then returns Unit as Kotlin function
        // types require.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        OkHttpClientFactory okHttpClientFactory = OkHttpClientFactory.INSTANCE;
        Options okHttpOptions = module.makeOptions(false, false);
        Qualifier okHttpScope = module.getRootScope();
        // Kind.Single makes the scope build the client once and return that same instance on later
        // lookups.
        Kind kind = Kind.Single;
        List secondaryTypes = CollectionsKt.emptyList();
        // With no qualifier and no secondary types, this client is found only by requesting
        // OkHttpClient itself, without a name.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(okHttpScope, Reflection.getOrCreateKotlinClass(OkHttpClient.class), (Qualifier) null, okHttpClientFactory, kind, secondaryTypes, okHttpOptions, new Properties()));
        RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
        Options retrofitOptions = module.makeOptions(false, false);
        Qualifier retrofitScope = module.getRootScope();
        kind = Kind.Single;
        secondaryTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(retrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), (Qualifier) null, retrofitFactory, kind, secondaryTypes, retrofitOptions, new Properties()));
        RiseServiceFactory riseServiceFactory = RiseServiceFactory.INSTANCE;
        Options riseServiceOptions = module.makeOptions(false, false);
        Qualifier riseServiceScope = module.getRootScope();
        kind = Kind.Single;
        secondaryTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(riseServiceScope, Reflection.getOrCreateKotlinClass(RiseService.class), (Qualifier) null, riseServiceFactory, kind, secondaryTypes, riseServiceOptions, new Properties()));
    }
}
