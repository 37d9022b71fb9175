/*
 * Holds the given set of rollout assignments, storing the reference without copying it.
 */
package rollouts;

import java.util.Set;

// The active rollouts' assignments.
public class RolloutsSnapshot {

    public final Set<RolloutAssignment> rollouts;

    public RolloutsSnapshot(Set<RolloutAssignment> rollouts) {
        this.rollouts = rollouts;
    }
}
