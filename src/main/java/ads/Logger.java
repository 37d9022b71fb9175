/*
 * Static helpers that write a message and its throwable to the Android log under the tag "Ads", as
 * a warning or an error.
 */
package ads;

import android.util.Log;

// The ads client's log.
public final class Logger {

    private static final String TAG = "Ads";

    private Logger() {
    }

    public static void warn(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
