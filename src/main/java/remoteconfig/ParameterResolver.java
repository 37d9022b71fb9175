package remoteconfig;

import org.json.JSONObject;

// A parameter's string value from the active config values; "" when it has none.
public class ParameterResolver {

    private final JSONObject values;

    public ParameterResolver(JSONObject values) {
        this.values = values;
    }

    /**
     * optString also turns a non-string value into its string form, e.g. 5 into "5".
     */
    public String resolve(String key) {
        return values.optString(key, "");
    }
}
