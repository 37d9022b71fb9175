package crashguard;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

// Objects whose logging code threw are marked and skipped from then on.
public final class CrashGuard {

    /**
     * Matched by equals and hashCode; marks are never removed.
     */
    private static final Set<Object> crashing = new HashSet<>();

    public static synchronized boolean isCrashing(Object o) {
        return crashing.contains(o);
    }

    public static synchronized void handle(Object o, Throwable e) {
        crashing.add(o);
        Log.e("CrashGuard", "disabled " + o, e);
    }
}
