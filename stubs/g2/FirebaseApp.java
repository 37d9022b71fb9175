// Stand-in for the Firebase app: the default app over the application context, with its remote-config component.
package g2;

import android.content.Context;
import android.util.Log;

public final class FirebaseApp {

    private static FirebaseApp instance;

    private final r3.RemoteConfigComponent remoteConfig;

    private FirebaseApp(Context context) {
        remoteConfig = new r3.RemoteConfigComponent(context);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
            Log.i("FirebaseApp", "default app initialized");
        }
        return instance;
    }

    /**
     * Gives null before initializeApp has run, unlike Firebase, whose getInstance throws
     * IllegalStateException.
     */
    public static synchronized FirebaseApp getInstance() {
        return instance;
    }

    public <T> T get(Class<T> component) {
        return component.cast(remoteConfig);
    }
}
