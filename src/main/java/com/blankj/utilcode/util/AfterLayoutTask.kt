package com.blankj.utilcode.util

import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout

/**
 * Runnable run once after a layout (pre-draw) or posted. Kind 23: a "step page" push on the home
 * step fragment: the coordinator's app bar is expanded so the step card shows at the top.
 * Other kinds (12, 13, 28) are other parts' and are not written here: they do nothing.
 */
class AfterLayoutTask(private val target: Any?, private val second: Any?, private val kind: Int) : Runnable {

    constructor(target: Any?, kind: Int) : this(target, null, kind)

    override fun run() {
        when (kind) {
            23 -> {
                val coordinator = target as ViewGroup
                for (i in 0 until coordinator.childCount) {
                    (coordinator.getChildAt(i) as? AppBarLayout)?.setExpanded(true, true)
                }
            }
            else -> {}
        }
    }
}
