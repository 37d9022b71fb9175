/*
 * Collects a rollout assignment's fields one at a time and builds the record only once every field
 * is present.
 */
package rollouts;

public final class RolloutBuilder {

    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    // Bit 1: templateVersion set.
    public int setFlags;

    public RolloutAssignment build() {
        // templateVersion is a primitive and cannot be null, so setFlags records that it was
        // assigned; any value other than exactly 1 counts as missing.
        if (setFlags != 1 || rolloutId == null || variantId == null || parameterKey == null || parameterValue == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
