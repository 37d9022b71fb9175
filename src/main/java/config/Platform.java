package config;

import android.os.Build;

// The Android platform the app runs on: its build's version and time.
public final class Platform {

    /**
     * Build time in milliseconds since the epoch.
     */
    public static final long buildTime = Build.TIME;

    private Platform() {
    }

    public static String getVersion() {
        return Build.VERSION.INCREMENTAL;
    }
}
