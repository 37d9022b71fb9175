package measurement;

import android.util.Log;

// The measurement log: whether a level is logged under its tag.
public class Logger {

    public boolean isLoggable(int level) {
        // Follows the "FA" tag's level, which can be set with setprop log.tag.FA.
        return Log.isLoggable("FA", level);
    }
}
