package app.animation

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.Ref

/**
 * One callback class for several screens; [kind] fixes what it does and what [target] and [extra]
 * hold:
 * - 2, 3, 4: a step of the motion screen's start chain (views, location permission, GPS); runs the
 *   next step, [extra].
 * - 14, 15: the reminder-time dialog [extra] (measure, water) is done once its settings are saved
 *   and notifications are allowed: it closes.
 * - 21: the plan list's open action [target] opens the earlier unfinished plan held in [extra].
 * - 27: the permission guide's continue runnable [extra], when there is one.
 * - 28: the permission guide's retry [extra].
 */
class ActionCallback(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2, 3, 4, 28 -> (extra as () -> Any?).invoke()
            14, 15 -> (extra as DialogFragment).dismiss()
            21 -> (target as (Any?) -> Any?).invoke((extra as Ref.ObjectRef<*>).element)
            27 -> (extra as Runnable?)?.run()
        }
    }
}
