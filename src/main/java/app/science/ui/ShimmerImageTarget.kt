/*
 * A Glide image target for list rows that show a shimmer placeholder until their background image
 * arrives. The holder is a BaseViewHolder in modes 0 to 3, which differ in which views they toggle
 * and which shimmer layout id they stop, and an ItemCourseHomeBinding in any other mode. On
 * success or clear it shows the title views and background, then stops and hides the shimmer. On
 * failure it hides those views instead. The base ImageViewTarget passes each loaded drawable to
 * setResource, so holder must match the mode or the casts throw ClassCastException.
 */
package app.science.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ItemCourseHomeBinding

/**
 * target is the ImageView Glide manages; holder is typed Any and cast in every branch according to
 * mode.
 */
class ShimmerImageTarget(val holder: Any,target: ImageView, val mode:Int) : ImageViewTarget<Drawable>(target) {
    /**
     * Writes the drawable to the iv_bg view found through the holder, not to the target view given
     * to the constructor; modes 0 to 3 all take the same step.
     */
    override fun setResource(drawable: Drawable?) :Unit{
        when (mode) {
            0 -> {
                holder as BaseViewHolder
                holder.setImageDrawable(R.id.iv_bg, drawable)
            }

            1 -> {
                holder as BaseViewHolder

                holder.setImageDrawable(R.id.iv_bg, drawable)

            }

            2 -> {
                holder as BaseViewHolder
                holder.setImageDrawable(R.id.iv_bg, drawable)

            }

            3 -> {
                holder as BaseViewHolder
                holder.setImageDrawable(R.id.iv_bg, drawable)

            }

            else -> {
                // Any mode outside 0 to 3, negative values included, lands here and needs an
                // ItemCourseHomeBinding holder.
                holder as ItemCourseHomeBinding
                holder.ivBg.setImageDrawable(drawable)
            }
        }
    }

    /**
     * Valid only for the binding holder, since a BaseViewHolder makes the cast throw; shows or
     * hides title, subtitle and background together.
     */
    fun setContentVisible(isVisible:Boolean) :Unit{
        (holder as ItemCourseHomeBinding).apply {
            tvTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
            tvSubTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
            ivBg.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) : Unit{
        when (mode) {
            0 -> {
                // Hides the text along with the image, but the shimmer is not touched here, so it
                // keeps running after a failure.
                super.onLoadFailed(errorDrawable)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.tv_title, false)
                    setVisible(R.id.tv_sub_title, false)
                    setVisible(R.id.iv_bg, false)

                }
            }

            // Mode 1 rows hide a mask in place of a subtitle.
            1 -> {
                super.onLoadFailed(errorDrawable)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.iv_mask, false)
                    setVisible(R.id.tv_title, false)
                    setVisible(R.id.iv_bg, false)
                }
            }

            2 -> {
                super.onLoadFailed(errorDrawable)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.tv_title, false)
                    setVisible(R.id.tv_sub_title, false)
                    setVisible(R.id.iv_bg, false)

                }
            }

            // Mode 3 has only a title and background to hide.
            3 -> {
                super.onLoadFailed(errorDrawable)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.tv_title, false)
                    setVisible(R.id.iv_bg, false)

                }
            }

            else -> {
                // Binding holder: hides title, subtitle and background through setContentVisible.
                super.onLoadFailed(errorDrawable)
                setContentVisible(false)

            }
        }
    }

    /**
     * Reverses what onLoadFailed hid, so a recycled row that once failed shows its views again,
     * then stops and hides that mode's shimmer layout.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) : Unit{
        when (mode) {
            0 -> {
                super.onResourceReady(resource, transition)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.tv_title, true)
                    setVisible(R.id.tv_sub_title, true)
                    setVisible(R.id.iv_bg, true)
                    val shimmerview = getView<ShimmerFrameLayout>(
                        R.id.shimmer_item)
                    shimmerview.stopShimmer()
                    shimmerview.visibility = View.GONE
                }
            }

            // Mode 1 stops shimmer_image; modes 0 and 2 use shimmer_item and mode 3 uses
            // shimmer_home_recipe.
            1 -> {
                super.onResourceReady(resource, transition)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.iv_mask, true)
                    setVisible(R.id.tv_title, true)
                    setVisible(R.id.iv_bg, true)
                    val shimmerview = getView<ShimmerFrameLayout>(
                        R.id.shimmer_image)
                    shimmerview.stopShimmer()
                    shimmerview.visibility = View.GONE
                }
            }

            2 -> {
                super.onResourceReady(resource, transition)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.tv_title, true)
                    setVisible(R.id.tv_sub_title, true)
                    setVisible(R.id.iv_bg, true)
                    val shimmerview = getView<ShimmerFrameLayout>(
                        R.id.shimmer_item)
                    shimmerview.stopShimmer()
                    shimmerview.visibility = View.GONE
                }
            }

            3 -> {
                super.onResourceReady(resource, transition)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.tv_title, true)
                    setVisible(R.id.iv_bg, true)
                    val shimmerview = getView<ShimmerFrameLayout>(R.id.shimmer_home_recipe)
                    shimmerview.stopShimmer()
                    shimmerview.visibility = View.GONE
                }
            }

            else -> {
                super.onResourceReady(resource, transition)
                // Views are made visible before the shimmer frame inside the included shimmerItem
                // layout is stopped and hidden.
                setContentVisible(true)
                holder as ItemCourseHomeBinding
                holder.apply {
                    ivBg.setImageDrawable(resource)
                    shimmerItem.shimmerScienceItemFrame.apply {
                        stopShimmer()
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Runs when a load is cleared, as when its row is recycled. It shows the content and stops the shimmer, just like
     * a success, so a recycled row does not keep shimmering.
     */
    override fun onLoadCleared(placeholder: Drawable?) : Unit{
        when (mode) {
            0 -> {
                super.onLoadCleared(placeholder)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.tv_title, true)
                    setVisible(R.id.tv_sub_title, true)
                    setVisible(R.id.iv_bg, true)
                    val shimmerview = getView<ShimmerFrameLayout>(R.id.shimmer_item)
                    shimmerview.stopShimmer()
                    shimmerview.visibility = View.GONE
                }
            }

            // Same view set and shimmer id as mode 1 in onResourceReady, so a cleared row looks
            // like a loaded one.
            1 -> {
                super.onLoadCleared(placeholder)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.iv_mask, true)
                    setVisible(R.id.tv_title, true)
                    setVisible(R.id.iv_bg, true)
                    val shimmerview = getView<ShimmerFrameLayout>(
                        R.id.shimmer_image)
                    shimmerview.stopShimmer()
                    shimmerview.visibility = View.GONE
                }
            }

            2 -> {
                super.onLoadCleared(placeholder)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.tv_title, true)
                    setVisible(R.id.tv_sub_title, true)
                    setVisible(R.id.iv_bg, true)
                    val shimmerview = getView<ShimmerFrameLayout>(
                        R.id.shimmer_item)
                    shimmerview.stopShimmer()
                    shimmerview.visibility = View.GONE
                }
            }

            3 -> {
                super.onLoadCleared(placeholder)
                holder as BaseViewHolder
                holder.apply {
                    setVisible(R.id.tv_title, true)
                    setVisible(R.id.iv_bg, true)
                    val shimmerview = getView<ShimmerFrameLayout>(R.id.shimmer_home_recipe)
                    shimmerview.stopShimmer()
                    shimmerview.visibility = View.GONE
                }
            }

            else -> {
                // Unlike the success branch, no drawable is set on ivBg here; only visibility and
                // the shimmer change.
                super.onLoadCleared(placeholder)
                setContentVisible(true)
                holder as ItemCourseHomeBinding
                holder.apply {
                    shimmerItem.shimmerScienceItemFrame.apply {
                        stopShimmer()
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}
