package r4;

// The power action waiting to run: none, a disconnect (the VPN is connected) or a connect.
public enum ConnectionState {
    IDLE,
    /**
     * Means a disconnect is waiting, not merely that the VPN is up.
     */
    CONNECTED,
    CONNECTING
}
