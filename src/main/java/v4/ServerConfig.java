/*
 * Holds a server's domain, config and label; being Serializable, it can be put in an Intent or
 * Bundle extra.
 */
package v4;

import java.io.Serializable;

public final class ServerConfig implements Serializable {

    public final String domain;
    public final String config;
    public final String label;

    public ServerConfig(String domain, String config, String label) {
        this.domain = domain;
        this.config = config;
        this.label = label;
    }
}
