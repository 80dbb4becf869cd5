/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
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

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun equals(other: Any?): Boolean {
        return (other as? Observer<*>)?.let { other as? FunctionAdapter }?.let {
            getFunctionDelegate() == it.getFunctionDelegate()
        } ?: false
    }
}
