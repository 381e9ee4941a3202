package app.core.interceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

import org.jetbrains.annotations.NotNull;

public final class CacheResponseInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        Intrinsics.checkNotNullParameter(response, "response");
        Request request = response.request();
        Protocol protocol = response.protocol();
        int code = response.code();
        String message = response.message();
        Handshake handshake = response.handshake();
        Headers.Builder headersBuilder = response.headers().newBuilder();
        ResponseBody body = response.body();
        Response networkResponse = response.networkResponse();
        Response cacheResponse = response.cacheResponse();
        Response priorResponse = response.priorResponse();
        long sentRequestAtMillis = response.sentRequestAtMillis();
        long receivedResponseAtMillis = response.receivedResponseAtMillis();
        Exchange exchange = response.exchange();
        Intrinsics.checkNotNullParameter("Pragma", "name");
        headersBuilder.removeAll("Pragma");
        Intrinsics.checkNotNullParameter("Cache-Control", "name");
        headersBuilder.removeAll("Cache-Control");
        String cacheControl = CacheControl.FORCE_CACHE.toString();
        Intrinsics.checkNotNullParameter("Cache-Control", "name");
        Intrinsics.checkNotNullParameter(cacheControl, "value");
        headersBuilder.add("Cache-Control", cacheControl);

        // A negative status code or a missing request, protocol or message throws
        // IllegalStateException instead of building a partial response.
        boolean validCode = code >= 0;
        if (!validCode) {
            String error = "code < 0: " + code;
            throw new IllegalStateException(error.toString());
        } else if (request == null) {
            throw new IllegalStateException("request == null");
        } else if (protocol == null) {
            throw new IllegalStateException("protocol == null");
        } else if (message == null) {
            throw new IllegalStateException("message == null");
        } else {
            Headers headers = headersBuilder.build();
            // The body reference is reused, so the caller still reads and closes the one stream
            // from the original response.
            return new Response(request, protocol, message, code, handshake, headers, body, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
        }
    }
}
