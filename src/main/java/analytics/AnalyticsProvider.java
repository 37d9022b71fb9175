/*
 * Returns the Firebase Analytics instance for the Application object that PixApp stores.
 */
package analytics;

import com.bravilin.pixtunnel.base.PixApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider {

    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(PixApp.getInstance());
    }
}
