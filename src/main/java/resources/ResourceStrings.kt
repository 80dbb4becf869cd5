package resources

import com.frame.work.base.Ktx

/** The app's texts by resource id, for code that holds no context. */
object ResourceStrings {

    /** The text of [resId]; [expression] names the read in the message of a missing text. */
    fun getString(resId: Int, expression: String): String =
        checkNotNull(Ktx.appContext.getString(resId)) { expression }
}
