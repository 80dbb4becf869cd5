/*
 * Type substitution that maps each CapturedType constructor back to its stored projection and
 * returns null for any other constructor. A star projection is replaced by an out projection of
 * the type it carries, so * becomes out T, where T is that projection's type.
 */
package types.approximation

import captured.CapturedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

class CapturedTypeSubstitution : TypeSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        val capturedType = key as? CapturedType ?: return null
        return if (capturedType.projection.isStarProjection) {
            TypeProjectionImpl(Variance.OUT_VARIANCE, capturedType.projection.type)
        } else {
            capturedType.projection
        }
    }
}
