package overlay;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// An ad's overlay state; the events dispatched to the ad, as name and parameters.
public class OverlayListener {

    public String target;
    public Object session;
    public boolean opened;
    public final List<String> events = new ArrayList<>();

    /**
     * Records the name followed by the map's string form; a null map is recorded as the name plus
     * "null".
     */
    public void dispatchEvent(String name, Map params) {
        events.add(name + params);
        Log.d("Ads", "overlay " + target + ": " + name + params);
    }
}
