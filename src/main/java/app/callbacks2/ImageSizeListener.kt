/*
 * A Glide listener that waits for a bitmap to load for a detail row. It then resizes the row's
 * iv_image so the image fills the screen width minus 32dp, keeps the bitmap's aspect ratio, and
 * hides iv_logo. Both callbacks return false, so Glide still delivers the bitmap or the failure to
 * its target as usual.
 */
package app.callbacks2

import android.util.Log
import android.graphics.Bitmap
import android.view.ViewGroup
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.frame.work.ext.util.LogUtil
import com.draratia.ui.adapter.ScienceDetailAdapter
import app.ui.utils.DensityUtils

class ImageSizeListener(
    val holder: BaseViewHolder,
    val adapter: ScienceDetailAdapter
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource as Bitmap
        // The width is divided by the height as a float to get the aspect ratio; for example, a
        // 1200x800 bitmap gives 1.5.
        val whProportion =  resource.width / resource.height.toFloat()
        LogUtil.log(Log.ASSERT, "whProportion :$whProportion", null, false)
        val ivImage = holder.getView<View>(R.id.iv_image)
        val ivImageLayout = ivImage.layoutParams as ViewGroup.MarginLayoutParams
        // For example, on a 1080px screen where 32dp is 96px, the width is 984px; with a ratio of
        // 1.5 the next line sets the height to 656px.
        ivImageLayout.width = DensityUtils.getScreenWidth(adapter.context) - DensityUtils.dp2px(adapter.context, 32)
        ivImageLayout.height = (ivImageLayout.width / whProportion).toInt()
        // Assigning the params back makes the view lay itself out again, so the new size takes
        // effect.
        ivImage.layoutParams = ivImageLayout
        holder.setVisible(R.id.iv_logo, false)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean = false
}
