// Stand-in for androidx.fragment's FragmentManager: its queue of launched requests and its fragments.
package androidx.fragment.app;

import fragments.FragmentStore;

import java.util.ArrayDeque;

public class FragmentManager {

    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
