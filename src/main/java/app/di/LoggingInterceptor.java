/*
 * OkHttp interceptor that times each call through the rest of the chain and writes one debug line
 * under tag "Http" with method, URL, response code and elapsed milliseconds; the private
 * constructor leaves INSTANCE as the only instance.
 */
package app.di;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

/* Logs each request with its response code and duration. */
public final class LoggingInterceptor implements Interceptor {
    public static final LoggingInterceptor INSTANCE = new LoggingInterceptor();

    private LoggingInterceptor() {
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The division truncates, so 2,499,999 ns logs as 2ms; if proceed throws, nothing is
        // logged.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.d("Http", request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + "ms)");
        return response;
    }
}
