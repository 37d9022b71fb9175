/*
 * Receives a network response's url, status, error, body and headers.
 */
package measurement;

import java.util.Map;

public interface ResponseCallback {
    void sendLog(String url, int status, Throwable error, byte[] body, Map headers);
}
