package runnable

import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.business.pribenia.ViewfinderView
import com.draratia.databinding.ActivityPribeniaScanBinding

/**
 * Work the scan page posts to a laid-out view: kind 1 sizes the viewfinder frame (a square of
 * four fifths of the view's width, a little above the centre), kind 2 starts the camera preview.
 */
class ViewPostAction(private val kind: Int, private val activity: PribeNiaScanActivity, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val view = target as ViewfinderView
                val side = view.width * 0.8f
                view.setSize(side, side, view.height * 0.05f)
            }
            else -> activity.startCameraAsync((target as ActivityPribeniaScanBinding).previewView)
        }
    }
}
