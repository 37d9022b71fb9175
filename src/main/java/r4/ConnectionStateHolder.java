package r4;

public final class ConnectionStateHolder {

    public static ConnectionState state = ConnectionState.IDLE;

    private ConnectionStateHolder() {
    }

    public static void setState(ConnectionState value) {
        state = value;
    }
}
