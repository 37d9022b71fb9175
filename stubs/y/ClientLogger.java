// Stand-in for the Mobile Ads client logger.
package y;

import android.util.Log;

public final class ClientLogger {

    public static void warn(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void error(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
