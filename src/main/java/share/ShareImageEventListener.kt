package share

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.draratia.databinding.FragmentShareItemBinding

/**
 * Fits the share card to the view's width once the image is ready: that scale becomes the view's
 * minimum (its scale type is SCALE_TYPE_CUSTOM) and the card starts shown from its top.
 */
class ShareImageEventListener(private val binding: FragmentShareItemBinding) :
    SubsamplingScaleImageView.DefaultOnImageEventListener() {

    override fun onReady() {
        val view = binding.ivCover
        if (view.sWidth <= 0 || view.width <= 0) return
        val scale = view.width.toFloat() / view.sWidth
        view.minScale = scale
        view.setScaleAndCenter(scale, android.graphics.PointF(view.sWidth / 2f, 0f))
    }
}
