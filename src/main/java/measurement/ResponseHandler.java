package measurement;

import android.util.Log;

import java.util.Map;

// Keeps the last successful measurement network response; a failed one is logged.
public class ResponseHandler {

    public String url;
    public byte[] body;

    public void handleResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        // Only 200, 204 and 304 count, and any error fails even with those codes.
        if (error != null || (status != 200 && status != 204 && status != 304)) {
            Log.w("FA", "Network request failed: " + url + ", status " + status, error);
            return;
        }
        // A failure leaves the last good url and body in place.
        this.url = url;
        this.body = body;
    }
}
