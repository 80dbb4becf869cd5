package reflection

import java.lang.reflect.Field

/** A declared field made accessible, as AdPrecisionHelper.declaredFieldOf finds it, for setting it on an instance. */
class FieldWrapper(val field: Field) {
    init {
        field.isAccessible = true
    }

    fun set(instance: Any, value: Any?) = field.set(instance, value)
}
