package helper

import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

/** Adds [dp] (in dp) to the view's top margin. */
fun View.setTopMargin(dp: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.topMargin += (dp * resources.displayMetrics.density).roundToInt()
    layoutParams = lp
}
