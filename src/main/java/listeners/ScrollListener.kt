package listeners

import androidx.core.widget.NestedScrollView
import com.draratia.ui.fragment.home.MeFragment

/**
 * The Me page's scrolling: the native ad slot is checked for visibility, and the user header
 * fades out over the first [fadeDistance] pixels.
 */
class ScrollListener(private val fadeDistance: Int, private val fragment: MeFragment) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.updateNativeAd(false)
        fragment.binding?.userInfoInclude?.root?.alpha =
            1f - (scrollY.toFloat() / fadeDistance).coerceIn(0f, 1f)
    }
}
