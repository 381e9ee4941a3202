/*
 * Builds a file provider authority by appending ".fileProvider" to the package name of the shared
 * application context, exposed as a zero-argument function through one shared instance.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileProviderAuthority extends Lambda<String> implements Function0<String> {
    public static final FileProviderAuthority INSTANCE = new FileProviderAuthority();

    public FileProviderAuthority() {
        super(0);
    }

    @Override
    public final String invoke() {
        Context context = AppSession.appContext;
        if (context != null) {
            return context.getPackageName() + ".fileProvider";
        }
        // Reached only before AppSession.appContext is assigned; this call throws, so the
        // following throw never runs.
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }
}
