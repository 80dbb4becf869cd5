package app.events

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Starting screens with extras, and the bitmap helpers the screens share.
 */
object ActivityNavigator {
    private fun intentOf(context: Context, activity: KClass<out Activity>, extras: Array<out Pair<String, Any?>>) =
        Intent(context, activity.java).putExtras(bundleOf(*extras))

    @JvmName("startActivityWithExtras")
    fun startActivity(from: Activity, activity: KClass<out Activity>, extras: Array<out Pair<String, Any?>>) =
        from.startActivity(intentOf(from, activity, extras))

    fun startActivity(from: Activity, activity: KClass<out Activity>, vararg extras: Pair<String, Any?>) =
        startActivity(from, activity, extras)

    fun startActivity(from: Fragment, activity: KClass<out Activity>, vararg extras: Pair<String, Any?>) =
        from.startActivity(intentOf(from.requireContext(), activity, extras))

    fun start(from: Activity, activity: KClass<out Activity>, vararg extras: Pair<String, Any?>) =
        startActivity(from, activity, extras)

    fun openActivity(from: Activity, activity: KClass<out Activity>, vararg extras: Pair<String, Any?>) =
        startActivity(from, activity, extras)

    fun launch(from: Activity, activity: KClass<out Activity>, vararg extras: Pair<String, Any?>) =
        startActivity(from, activity, extras)

    fun navigateTo(from: Fragment, activity: KClass<out Activity>, vararg extras: Pair<String, Any?>) =
        startActivity(from, activity, *extras)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /** The view drawn at its current size. */
    fun viewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** A blurred copy of [bitmap]: each pixel is the mean of the square of [radius] pixels around it. */
    fun blur(context: Context, bitmap: Bitmap, radius: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val r = radius.toInt().coerceAtLeast(1)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, r, 1, width)
        boxBlur(pixels, height, width, r, width, 1)
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Averages each line of [count] pixels (next pixel [step] apart, next line [lineStep] apart). */
    private fun boxBlur(pixels: IntArray, count: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        val line = IntArray(count)
        for (l in 0 until lines) {
            val start = l * lineStep
            for (i in 0 until count) line[i] = pixels[start + i * step]
            for (i in 0 until count) {
                var a = 0; var red = 0; var green = 0; var blue = 0
                val from = (i - radius).coerceAtLeast(0)
                val to = (i + radius).coerceAtMost(count - 1)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; red += c shr 16 and 0xff; green += c shr 8 and 0xff; blue += c and 0xff
                }
                val n = to - from + 1
                pixels[start + i * step] = (a / n shl 24) or (red / n shl 16) or (green / n shl 8) or (blue / n)
            }
        }
    }
}
