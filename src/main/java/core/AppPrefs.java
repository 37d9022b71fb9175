package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravilin.pixtunnel.base.PixApp;

// The app's start-up prefs (the device profile).
public final class AppPrefs {

    /**
     * Made on the class's first use, which needs PixApp.onCreate to have run.
     */
    public static final SharedPreferences prefs = PixApp.getInstance().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
}
