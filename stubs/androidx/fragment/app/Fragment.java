// Stand-in for androidx.fragment's Fragment: its host, its activity and the last result delivered to it.
package androidx.fragment.app;

import android.content.Intent;
import android.util.Log;

public class Fragment {

    public FragmentHostCallback mHost;
    public FragmentHostCallback.Activity activity;
    public int requestCode;
    public int resultCode;
    public Intent data;

    public FragmentHostCallback.Activity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /**
     * This records the result and logs it, whereas androidx's Fragment.onActivityResult does
     * nothing by default.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        Log.d("Fragment", "result " + resultCode + " for request " + requestCode);
    }
}
