/*
 * Wraps a set of rollout assignments as a value object whose equality, hash and text form all come
 * from that set.
 */
package app.rollout;

import java.util.HashSet;

public final class RolloutsState {

    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignmentHashSet) {
        this.rolloutAssignments = rolloutAssignmentHashSet;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsState) {
            RolloutsState other = (RolloutsState) obj;
            // Set equality, so two states match when their elements match under the elements' own
            // equals, in any order.
            return this.rolloutAssignments.equals(other.rolloutAssignments);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null set throws NullPointerException here and in equals, while toString prints it as
        // null.
        int h = 1;
        h *= 1000003;
        h ^= this.rolloutAssignments.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "RolloutsState{" +
                "rolloutAssignments=" + rolloutAssignments +
                "}";
    }
}
