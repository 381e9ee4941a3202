/*
 * Rewrites each outgoing request so that, when the network manager reports no connection, it asks
 * only for a cached response. Online requests go through with their header set rebuilt unchanged.
 * Offline requests get their Cache-Control header replaced by the force-cache directive, so
 * OkHttp's cache answers them or the call fails instead of reaching the network.
 */
package app.core.interceptor;

import com.welvenex.growup.app.network.NetworkManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheRequestInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap();

        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();

        Headers.Builder headersBuilder = request.headers().newBuilder();
        NetworkManager networkManager = NetworkManager.INSTANCE;
        // The shared connected flag is read on every call, so a change in connectivity affects the
        // next request without rebuilding the client.
        boolean offline = !NetworkManager.connected;
        if (offline) {
            CacheControl cacheControl = CacheControl.FORCE_CACHE;
            Intrinsics.checkNotNullParameter(cacheControl, "cacheControl");
            String value = cacheControl.toString();
            boolean emptyValue = value.length() == 0;
            if (emptyValue) {
                Intrinsics.checkNotNullParameter("Cache-Control", "name");
                headersBuilder.removeAll("Cache-Control");
            } else {
                Intrinsics.checkNotNullParameter("Cache-Control", "name");
                Intrinsics.checkNotNullParameter(value, "value");
                // Removing before adding leaves exactly one Cache-Control value, whatever the
                // caller had set.
                headersBuilder.removeAll("Cache-Control");
                headersBuilder.add("Cache-Control", value);
            }
        }

        if (url != null) {
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            return chain.proceed(request.newBuilder().headers(headersBuilder.build()).build()); // keeps url, method, body, tags
        } else {
            throw new IllegalStateException("url == null");
        }
    }
}
