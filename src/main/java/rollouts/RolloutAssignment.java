package rollouts;

// One rollout's assigned variant and the parameter value it sets.
public record RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
        long templateVersion) {

    /**
     * A constant of the type, not a component of the record.
     */
    public static final int VERSION = 1;
}
