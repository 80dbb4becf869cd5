package strings

import com.frame.work.base.Ktx

/** The app's string with this resource id. */
fun Int.getStringResource(): String = Ktx.appContext.getString(this)
