// Stands in for libv2ray's V2RayPoint (the V2Ray core): holds the config it is given and whether it runs; no native library, no network.
package libv2ray;

import android.util.Log;

public class V2RayPoint {

    public String configureFileContent;
    public boolean isRunning;

    public void runLoop(boolean preferIPv6) {
        isRunning = true;
        Log.i("V2RayPoint", "runLoop " + configureFileContent);
    }

    public void stopLoop() {
        isRunning = false;
        Log.i("V2RayPoint", "stopLoop");
    }
}
