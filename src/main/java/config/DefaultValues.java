/*
 * load fills the Properties lazily on its first call, under the class lock, so concurrent callers
 * share one instance; valueFor reads through it.
 */
package config;

import android.util.Log;

import com.bravilin.pixtunnel.R;
import com.bravilin.pixtunnel.base.PixApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// The app's default config, read once from res/raw/default_values (key=value lines).
public final class DefaultValues {

    private static Properties values;

    public static synchronized Properties load() {
        if (values == null) {
            values = new Properties();
            try (InputStream in = PixApp.getInstance().getResources().openRawResource(R.raw.default_values)) {
                values.load(in);
            } catch (IOException e) {
                // A read failure is only logged: the empty or partly filled Properties stays
                // cached, so the file is not read again.
                Log.w("DefaultValues", "default config not read", e);
            }
        }
        return values;
    }

    public static String valueFor(String key) {
        // A missing key reads as the empty string, never as null.
        return load().getProperty(key, "");
    }
}
