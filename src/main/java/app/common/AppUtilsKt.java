/*
 * Small shared helpers. They post a Kotlin lambda to the main thread after a delay, turn a byte
 * count into a short size string, check text and collections for emptiness without failing on
 * null, and pad an int to two digits. The delayed post wraps the lambda in a RunnableInvoker so
 * the shared main-thread Handler can run it as a Runnable.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.util.Collection;

public final class AppUtilsKt {

    /**
     * Bound to the main Looper, so every runnable posted through it runs on the UI thread whatever
     * thread calls runOnMainDelayed.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void runOnMainDelayed(long delayMillis, Function0<Unit> function0) {
        // A null lambda throws here, before anything is queued.
        Intrinsics.checkNotNullParameter(function0, "runnable");
        mainHandler.postDelayed(new RunnableInvoker(function0), delayMillis);
    }

    /**
     * Picks the largest 1024-based unit the value reaches and formats the quotient with one
     * decimal. Example: 1536 reaches 1024 but not 1048576, so it gives 1536 / 1024 = 1.5 and
     * "1.5KB".
     */
    public static final String formatFileSize(long bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        if (bytes >= 1073741824) {
            double gigaValue = (double) bytes;
            Double.isNaN(gigaValue);
            stringBuffer.append(decimalFormat.format(gigaValue / 1.073741824E9d));
            stringBuffer.append("GB");
        } else if (bytes >= 1048576) {
            double megaValue = (double) bytes;
            Double.isNaN(megaValue);
            stringBuffer.append(decimalFormat.format(megaValue / 1048576.0d));
            stringBuffer.append("MB");
        } else if (bytes >= 1024) {
            double kiloValue = (double) bytes;
            Double.isNaN(kiloValue);
            stringBuffer.append(decimalFormat.format(kiloValue / 1024.0d));
            stringBuffer.append("KB");
        } else if (bytes < 1024) {
            // Zero and negative counts both become "0B". Counts from 1 to 1023 print as a whole
            // number, e.g. 512 gives "512B".
            if (bytes <= 0) {
                stringBuffer.append("0B");
            } else {
                stringBuffer.append((int) bytes);
                stringBuffer.append("B");
            }
        }
        String result = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(result, "bytes.toString()");
        return result;
    }

    public static final boolean isNotNullOrBlank(CharSequence charSequence) {
        // True only for non-null text with at least one non-whitespace character, so "" and "   "
        // both give false.
        return charSequence != null && !StringsKt.isBlank(charSequence);
    }

    public static final <T> boolean isNotEmptyCollection(Collection<? extends T> collection) {
        return !(collection == null || collection.isEmpty());
    }

    public static final String formatTwoDigits(int value) {
        // Pads to at least two digits: 7 gives "07", while 123 stays "123".
        String format = new DecimalFormat("00").format((long) value);
        Intrinsics.checkNotNullExpressionValue(format, "DecimalFormat(\"00\").format(this.toLong())");
        return format;
    }
}
