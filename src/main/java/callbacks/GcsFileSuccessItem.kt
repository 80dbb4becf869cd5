package callbacks

import android.view.View
import com.draratia.databinding.ActivityHeightWeightNewBinding

/**
 * The height-and-weight page's native ad could not be shown ([kind] 11): its slot may load again
 * the next time it scrolls into view, and the placeholder stays.
 */
class GcsFileSuccessItem(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            11 -> (target as ActivityHeightWeightNewBinding).viewAd.apply {
                root.tag = false
                placeholderAd.visibility = View.VISIBLE
            }
        }
        return Unit
    }
}
