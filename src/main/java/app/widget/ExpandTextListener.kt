package app.widget

import android.view.View
import com.draratia.business.video.ui.VideoPageFragment
import com.draratia.databinding.FragmentVideoPageBinding

/**
 * Toggles a video page's description between its shortened and full text; the fragment's
 * isUserVisible marks that the full text is showing. kind names the caller (1: the video page's
 * description, the only one).
 */
class ExpandTextListener(
    val fragment: VideoPageFragment,
    val binding: FragmentVideoPageBinding,
    val shortText: String,
    val fullText: String,
    val kind: Int
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val f = fragment
        if (f.isUserVisible) {
            f.isUserVisible = false
            binding.tvContent.text = shortText
        } else {
            f.isUserVisible = true
            binding.tvContent.text = fullText
        }
    }
}
