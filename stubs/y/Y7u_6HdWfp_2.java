// Stand-in for the Mobile Ads client logger.
package y;

import android.util.Log;

public final class Y7u_6HdWfp_2 {

    public static void R0z_lTxPqM(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void Y7u_6HdWfp(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void w_EB2mqXhG(String message) {
        Log.i("Ads", message);
    }
}
