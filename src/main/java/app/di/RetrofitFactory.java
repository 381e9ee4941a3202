/*
 * Koin factory that builds the shared Retrofit instance on the OkHttpClient resolved from the same
 * scope, with a lenient Gson converter.
 */
package app.di;

import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory extends Lambda<Retrofit> implements Function2<Scope, DefinitionParameters, Retrofit> {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public RetrofitFactory() {
        super(2);
    }

    @Override
    public final Retrofit invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The base URL comes from the growup.base.url system property, falling back to a built-in
        // default when unset; Retrofit rejects a base URL that does not end in a slash.
        Retrofit.Builder retrofitBuilder = (new Retrofit.Builder()).baseUrl(System.getProperty("growup.base.url", "https://service.example/rest/")).client((OkHttpClient) $this$single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null));
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted
        // names.
        gsonBuilder.setLenient();
        Retrofit retrofit = retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).build();
        return retrofit;
    }
}
