// Stand-in for androidx.fragment's FragmentHostCallback: the activity it hosts fragments for.
package androidx.fragment.app;

public class FragmentHostCallback {

    public Activity activity;

    // A fragment-hosting activity: its activity-result registry.
    public static class Activity {
        public Object activityResultRegistry;
    }
}
