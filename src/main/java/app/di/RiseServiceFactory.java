/*
 * Koin factory that produces the RiseService API by asking the scope for the Retrofit singleton
 * and letting Retrofit generate an implementation of the interface.
 */
package app.di;

import com.welvenex.growup.api.RiseService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class RiseServiceFactory extends Lambda<RiseService> implements Function2<Scope, DefinitionParameters, RiseService> {
    public static final RiseServiceFactory INSTANCE = new RiseServiceFactory();

    public RiseServiceFactory() {
        super(2);
    }

    @Override
    public final RiseService invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Object retrofit = $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        // Retrofit returns a proxy whose interface methods each become an HTTP call through
        // Retrofit's client and converters.
        return ((Retrofit) retrofit).create(RiseService.class);
    }
}
