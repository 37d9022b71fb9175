package y3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bravilin.pixtunnel.pixAd.AdPlacement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import t4.AppMonetization;

// The app-open ad: shown if cached, then onClosed; a load under way gets until the timeout, then onTimeout;
// with no ad and no load, onFailed.
public final class SplashController {

    public static void show(long timeoutSeconds, Activity activity, Function0<?> onClosed, Function0<?> onTimeout,
            Function1<Object, ?> onFailed) {
        AdPlacement ad = AppMonetization.appOpenAd();
        ad.ensureLoaded();
        Runnable check = () -> {
            if (ad.hasCached()) {
                ad.show(activity, onClosed);
            } else if (ad.paused) {
                onTimeout.invoke();
            } else {
                onFailed.invoke("no app-open ad");
            }
        };
        // Only a paused placement waits for the timeout; otherwise the check runs now on the
        // caller's thread.
        if (ad.paused) {
            // Seconds to milliseconds, e.g. 5 gives 5000. The delayed check then runs on the main
            // thread.
            new Handler(Looper.getMainLooper()).postDelayed(check, timeoutSeconds * 1000);
        } else {
            check.run();
        }
    }
}
