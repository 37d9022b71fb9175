// Stand-in for androidx.fragment's FragmentHostCallback: the activity it hosts fragments for.
package androidx.fragment.app;

public class kQ9_M4pRjX_2 {

    public Activity X6q_M3dT7W;

    // A fragment-hosting activity: its activity-result registry.
    public static class Activity {
        public Object kP6_x4W9Lm_3;
    }
}
