/*
 * Immutable value for one rollout assignment: rollout and variant ids, a parameter key and value,
 * and a template version. Equality, hashing and the text form all cover the same five fields, so
 * equal instances collapse to one entry in a hash set.
 */
package app.rollout;

import app.format.StringHelpers;

public final class RolloutAssignment extends RolloutAssignmentModel {

    public final String rolloutId;

    public final String variantId;

    public final String parameterKey;

    public final String parameterValue;

    public final long templateVersion;

    public RolloutAssignment(
            String rolloutId,
            String variantId,
            String parameterKey,
            String parameterValue,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutAssignmentModel) {
            RolloutAssignment that = (RolloutAssignment) o;
            // All four string fields must be non-null, since each is dereferenced here and in
            // hashCode.
            return this.rolloutId.equals(that.rolloutId)
                    && this.variantId.equals(that.variantId)
                    && this.parameterKey.equals(that.parameterKey)
                    && this.parameterValue.equals(that.parameterValue)
                    && this.templateVersion == that.templateVersion;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field in declaration order by xor, then multiplying by 1000003 before the
        // next one.
        int h$ = 1000003;
        h$ ^= rolloutId.hashCode();
        h$ *= 1000003;
        h$ ^= variantId.hashCode();
        h$ *= 1000003;
        h$ ^= parameterKey.hashCode();
        h$ *= 1000003;
        h$ ^= parameterValue.hashCode();
        h$ *= 1000003;
        // Folds the long into 32 bits: for 2^32 + 5, 1 xor (2^32 + 5) keeps low bits 4 once the
        // compound assignment narrows to int.
        h$ ^= (templateVersion >>> 32) ^ templateVersion;
        return h$;
    }

    @Override
    public String toString() {
        // Builds the text up to the version label and passes the version and closing brace to the
        // helper.
        return StringHelpers.appendLongString(new StringBuilder("RolloutAssignment{rolloutId=").append(rolloutId)
                .append(", variantId=").append(variantId)
                .append(", parameterKey=").append(parameterKey)
                .append(", parameterValue=").append(parameterValue)
                .append(", templateVersion="), templateVersion, "}");
    }
}
