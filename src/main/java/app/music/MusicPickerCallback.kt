/*
 * A two-argument function whose type chooses between forwarding an app pick to MusicAssemblyView
 * and filling an array of coroutine context elements.
 */
package app.music

import android.content.Context
import com.draratia.ui.activity.track.view.MusicAssemblyView
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class MusicPickerCallback(val type: Int, val target: Any?, val argument: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> {
                // All the casts are unchecked, so a wrong argument type throws ClassCastException
                // before onAppSelected runs.
                return MusicAssemblyView.onAppSelected(target as MusicAssemblyView, argument as Context, p1 as AppInfo, p2 as Boolean)
            }
            else -> {
                // Stores each context element into the array at the next index
                val element = p2 as CoroutineContext.Element
                // Postfix ++ reads the index, then bumps the shared counter: starting from 0, the
                // first call writes slot 0 and leaves the counter at 1.
                val index = (argument as Ref.IntRef).element++
                (target as Array<CoroutineContext>)[index] = element
                return Unit
            }
        }
    }
}
