package fragments;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

// A manager's active fragments by their unique id.
public class FragmentStore {

    public final Map<String, Fragment> active = new HashMap<>();

    /**
     * Null when no active fragment has this id.
     */
    public Fragment findFragment(String who) {
        return active.get(who);
    }
}
