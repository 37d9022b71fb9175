package remoteconfig;

import org.json.JSONArray;

// An activated remote config: its rollouts metadata and template version.
public class ConfigSnapshot {

    public final JSONArray rolloutsMetadata;
    public final long templateVersion;

    /**
     * Keeps the given array itself, so later changes to it show here.
     */
    public ConfigSnapshot(JSONArray rolloutsMetadata, long templateVersion) {
        this.rolloutsMetadata = rolloutsMetadata;
        this.templateVersion = templateVersion;
    }
}
