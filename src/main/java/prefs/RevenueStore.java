/*
 * Holds the app's "RevenueStore" preferences, opened once when the class loads.
 */
package prefs;

import android.content.SharedPreferences;
import com.bravilin.pixtunnel.base.PixApp;

public final class RevenueStore {

    public static final SharedPreferences prefs = PixApp.getInstance().getSharedPreferences("RevenueStore", 0);
}
