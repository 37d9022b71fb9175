/*
 * Shares settings across threads as static state: a private preferences file, a concurrent map of
 * remote values, and three volatile strings assigned through plain setters.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravilin.pixtunnel.base.PixApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The app's settings: the saved, primary and secondary values, and the values of the remote config.
public final class AppSettings {

    public static final SharedPreferences prefs = PixApp.getInstance().getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
    /**
     * ConcurrentHashMap lets any thread read or write without locking, but it rejects null keys
     * and null values.
     */
    public static final Map<String, String> remoteValues = new ConcurrentHashMap<>();
    /**
     * volatile makes each write visible to other threads at once; the setters do nothing beyond
     * assigning.
     */
    public static volatile String savedValue;
    public static volatile String primaryValue;
    public static volatile String secondaryValue;

    public static void setSavedValue(String value) {
        savedValue = value;
    }

    public static void setPrimaryValue(String value) {
        primaryValue = value;
    }

    public static void setSecondaryValue(String value) {
        secondaryValue = value;
    }
}
