/*
 * Predicate over unwrapped types that is true exactly when the type's constructor is a
 * CapturedType.
 */
package types.approximation

import captured.CapturedType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object CapturedTypeFilter : Function1<UnwrappedType, Boolean> {
    override fun invoke(type: UnwrappedType): Boolean {
        return type.constructor is CapturedType
    }
}
