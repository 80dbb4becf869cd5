package helper

import androidx.annotation.StringRes
import com.frame.work.base.Ktx

/** Text of the app's string resources, for code without a context at hand. */
object ActivityStarter {

    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String =
        Ktx.appContext.getString(id, *formatArgs)
}
