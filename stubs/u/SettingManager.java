// Stand-in for the Mobile Ads settings manager: records what it is handed and how often it is initialised.
package u;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.ik;

public final class SettingManager {

    public final Context context;
    public InitializationListener listener;
    public ik adapterCreator;
    public RequestConfigurationParcel requestConfiguration;
    public int initializations;

    public SettingManager(Context context) {
        this.context = context;
    }

    public void setInitializationListener(InitializationListener listener) {
        this.listener = listener;
    }

    public void setAdapterCreator(ik creator) {
        adapterCreator = creator;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) {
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
