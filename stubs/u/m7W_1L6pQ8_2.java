// Stand-in for the Mobile Ads settings manager: records what it is handed and how often it is initialised.
package u;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.ik;

public final class m7W_1L6pQ8_2 {

    public final Context context;
    public Q7R_x5d1L8_2 listener;
    public ik adapterCreator;
    public Q6T_1x9p7L_2 requestConfiguration;
    public int initializations;

    public m7W_1L6pQ8_2(Context context) {
        this.context = context;
    }

    public void J9x_2d8L5T(Q7R_x5d1L8_2 listener) {
        this.listener = listener;
    }

    public void s0(ik creator) {
        adapterCreator = creator;
    }

    public void Z0(Q6T_1x9p7L_2 parcel) {
        requestConfiguration = parcel;
    }

    public void initialize() {
        initializations++;
        Log.i("Ads", "initialize #" + initializations);
        if (listener != null) {
            listener.onInitialized();
        }
    }
}
