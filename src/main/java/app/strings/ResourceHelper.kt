package app.strings

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.frame.work.base.Ktx

/**
 * The app's resources for code that has no context of its own, and the screen size.
 */
object ResourceHelper {
    fun getString(id: Int): String = Ktx.appContext.getString(id)

    fun getStringRes(id: Int) = getString(id)

    fun getStringById(id: Int) = getString(id)

    fun getColor(id: Int): Int = ContextCompat.getColor(Ktx.appContext, id)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(Ktx.appContext, id)

    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenWidth() = screenWidth()

    /** A vertical offset that moves a view below the bottom of the screen. */
    fun bottomOffset(): Int = Resources.getSystem().displayMetrics.heightPixels
}

/** The string resource [id]. */
fun from(id: Int): String = ResourceHelper.getString(id)
