/*
 * Adapts a Kotlin function to a LiveData Observer that hands each changed value straight to it,
 * and takes its equality and hash from that function.
 */
package app.customplan.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    // Stored only; every kind forwards to the function the same way.
    @JvmField val kind: Int,
    f: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    @JvmField val function = f
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any observer-adapter pair wrapping an equal function counts as equal, whatever its
            // kind.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
