package v4;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.vl.vlibrary.service.V2RayVpnService;

// The VPN side's entry: the application it runs in, the service's running state, and stop.
public final class VpnController {

    private static Application application;
    public static MutableLiveData<Boolean> stateLiveData;

    /**
     * Must run before stateLiveData or stop is used; both fail until then.
     */
    public static void init(Application app) {
        application = app;
        stateLiveData = new MutableLiveData<>();
    }

    public static Application getApplication() {
        return application;
    }

    public static void stop() {
        // Uses the application context. Has no effect when the service is not running.
        application.stopService(new Intent(application, V2RayVpnService.class));
    }
}
