// Stand-in for androidx.fragment's Fragment: its host, its activity and the last result delivered to it.
package androidx.fragment.app;

import android.content.Intent;
import android.util.Log;

public class R5x_3WkNdJ_2 {

    public kQ9_M4pRjX_2 T4Q_v1J9M8;
    public kQ9_M4pRjX_2.Activity activity;
    public int requestCode;
    public int resultCode;
    public Intent data;

    public kQ9_M4pRjX_2.Activity W9L_v7M4rT() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public void R5x_3WkNdJ(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        Log.d("Fragment", "result " + resultCode + " for request " + requestCode);
    }
}
