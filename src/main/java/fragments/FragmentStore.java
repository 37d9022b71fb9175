package fragments;

import androidx.fragment.app.R5x_3WkNdJ_2;

import java.util.HashMap;
import java.util.Map;

// A manager's active fragments by their unique id.
public class FragmentStore {

    public final Map<String, R5x_3WkNdJ_2> active = new HashMap<>();

    public R5x_3WkNdJ_2 findFragment(String who) {
        return active.get(who);
    }
}
