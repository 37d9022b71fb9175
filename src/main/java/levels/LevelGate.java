package levels;

import android.content.SharedPreferences;
import com.bravilin.pixtunnel.base.PixApp;

// Which ad levels may load: a level is on unless its switch ("level" + n) is off.
public final class LevelGate {

    public static final SharedPreferences prefs = PixApp.getInstance().getSharedPreferences("LevelGate", 0);

    public static boolean isLevelEnabled(int level) {
        // A missing switch counts as on; only a stored false turns a level off.
        return prefs.getBoolean("level" + level, true);
    }
}
