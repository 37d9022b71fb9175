// Stand-in for androidx.fragment's FragmentManager: its queue of launched requests and its fragments.
package androidx.fragment.app;

import fragments.FragmentStore;

import java.util.ArrayDeque;

public class Y2d_T1J8Qp_2 {

    public final ArrayDeque<T9Q_v2LkG6_2> zT9_rW1X8L = new ArrayDeque<>();
    public final FragmentStore Q7d5_NzLuR = new FragmentStore();
}
