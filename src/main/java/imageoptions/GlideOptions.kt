package imageoptions

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * Image loading options shared by the screens: pictures fill their view (cropped to it) and fade
 * in when they arrive.
 */
object GlideOptions {
    fun defaultOptions(): RequestOptions = RequestOptions().centerCrop()

    fun coverOptions(): RequestOptions = RequestOptions().centerCrop()

    fun defaultTransition(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
