/*
 * Keeps the one process-wide pending power action, starting at IDLE.
 */
package r4;

public final class ConnectionStateHolder {

    public static ConnectionState state = ConnectionState.IDLE;

    public static void setState(ConnectionState value) {
        state = value;
    }
}
