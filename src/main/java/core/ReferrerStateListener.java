/*
 * Install referrer callback: when setup finishes it reads the details only for an OK response,
 * builds the referrer JSON through AppInfoUtil and logs it, and then ends the client connection in
 * every case.
 */
package core;

import android.util.Log;

import app.util.AppInfoUtil;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import org.json.JSONObject;

// Once the client is set up: reads the install referrer (null when there is none), builds its JSON, ends the connection.
public final class ReferrerStateListener implements InstallReferrerStateListener {

    private final InstallReferrerClient client;

    public ReferrerStateListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            // Any other response code passes null, so buildReferrerJson still runs and its result
            // is logged.
            ReferrerDetails details = responseCode == InstallReferrerClient.InstallReferrerResponse.OK ? client.getInstallReferrer() : null;
            JSONObject referrer = AppInfoUtil.buildReferrerJson(details);
            Log.i("Referrer", "setup finished: " + responseCode + ", referrer: " + referrer);
        } catch (Exception e) {
            Log.w("Referrer", "referrer not read", e);
        }
        client.endConnection();
    }

    /**
     * A disconnect is ignored and no reconnect is attempted.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
