/*
 * Click handler for the goal card: mode 0 and every other mode do the same thing, opening the goal
 * dialog with the given context.
 */
package com.draratia.ui.view.notice

import android.content.Context
import android.view.View

class SetGoalViewClickHandler(
    val view: HomeSetGoalView,
    val context: Context,
    val mode: Int
) : Function1<View, Unit> {
    override fun invoke(constantId: View) {
        when (mode) {
            0 -> {
                view.showGoalDialog(context)
            }
            else -> {
                view.showGoalDialog(context)
            }
        }
    }
}
