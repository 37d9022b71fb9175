/*
 * Reports whether the app's private "Prefs" preferences file holds the given key.
 */
package o4;

import android.content.Context;

import com.bravilin.pixtunnel.base.PixApp;

public final class Prefs {

    public static boolean contains(String key) {
        return PixApp.getInstance().getSharedPreferences("Prefs", Context.MODE_PRIVATE).contains(key);
    }
}
