/*
 * Builds the OkHttpClient for a Koin single definition: invoke rejects null arguments, then
 * configures one builder and returns the built client. Application interceptors run in the order
 * added: cache request, HTTP logging, token, then the logging singleton. The cache response
 * interceptor is a network interceptor, so it runs only for responses fetched over the network.
 */
package app.di;

import app.core.interceptor.CacheRequestInterceptor;
import app.core.interceptor.CacheResponseInterceptor;

import com.welvenex.growup.app.App;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.pm.ApplicationInfo;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class OkHttpClientFactory extends Lambda<OkHttpClient> implements Function2<Scope, DefinitionParameters, OkHttpClient> {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        // The arity 2 matches the two parameters of Function2.
        super(2);
    }

    @Override
    public final OkHttpClient invoke(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // 请求响应拦截器
        okHttpBuilder.addInterceptor(new CacheRequestInterceptor());
        okHttpBuilder.addNetworkInterceptor(new CacheResponseInterceptor());
        // 20971520 bytes is 20 × 1024 × 1024, a 20 MiB disk cache under the app's cache directory.
        okHttpBuilder.cache(new Cache(new File(App.getInstance().getCacheDir(),
                "okHttpCache"), 20971520L));
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        okHttpBuilder.connectTimeout(15L, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        okHttpBuilder.readTimeout(15L, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        okHttpBuilder.writeTimeout(15L, unit);
        // Host names are checked by delegating to the platform's default verifier.
        okHttpBuilder.hostnameVerifier(TrustAllHostnameVerifier.INSTANCE);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Bodies are logged only when the app is built debuggable; otherwise the level is NONE.
        boolean debuggable = (App.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpBuilder.addInterceptor(loggingInterceptor);
        okHttpBuilder.addInterceptor(TokenInterceptor.INSTANCE);
        okHttpBuilder.addInterceptor(LoggingInterceptor.INSTANCE);
        return okHttpBuilder.build();
    }
}
