/*
 * Logs its arguments at debug level under tag YKT, formatted like [a, 1].
 */
package app.util;

import android.util.Log;

import java.util.Arrays;

public final class LogHelper {
    private LogHelper() {
    }

    public static void log(Object... messages) {
        Log.d("YKT", Arrays.toString(messages));
    }
}
