/*
 * Immutable value for one server: its domain, its config text, and its flag drawable id.
 */
package r4;

public final class ServerInfo {

    public final String domain;
    public final String config;
    public final int iconRes;

    public ServerInfo(String domain, String config, int iconRes) {
        this.domain = domain;
        this.config = config;
        this.iconRes = iconRes;
    }
}
