package app.callbacks3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val kind: Int,
    val function: Function1<Any?, *>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hashing follow the wrapped function, so two observers wrapping the same
     * function count as the same for removal.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun equals(other: Any?): Boolean {
        // Only objects that are both an Observer and a FunctionAdapter can compare equal; anything
        // else yields false.
        return (other as? Observer<*>)?.let { other as? FunctionAdapter }?.let {
            functionDelegate == it.functionDelegate
        } ?: false
    }
}
