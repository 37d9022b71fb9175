/*
 * Exception carrying a numeric code alongside its message and cause.
 */
package errors;

public class RemoteConfigException extends Exception {

    public final int code;

    public RemoteConfigException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
