/*
 * Adds fixed JSON, channel and version headers to every outgoing request and, when the session
 * holds a non-blank token, an authorization header.
 */
package app.di;

import app.core.AppSession;

import app.common.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class TokenInterceptor implements Interceptor {

    public static final TokenInterceptor INSTANCE = new TokenInterceptor();

    @NotNull
    @Override
    public final Response intercept(@NotNull Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "it");

        Request request = chain.request();
        String token = AppSession.INSTANCE.getTokenInfo() != null ? AppSession.INSTANCE.getTokenInfo().getToken() : null;

        // header() replaces any existing value of the same name, so these fixed values override
        // ones the caller set.
        Request.Builder requestBuilder = request.newBuilder()
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("channel", "600049")
                // 版本
                .header("version", "1.2.1")
                .method(request.method(), request.body());

        boolean hasToken = token != null && AppUtilsKt.isNotNullOrBlank(token);
        if (hasToken) {
            // The token is sent as the whole header value; no scheme prefix is added here.
            requestBuilder.addHeader("authorization", token);
        }
        return chain.proceed(requestBuilder.build());
    }
}
