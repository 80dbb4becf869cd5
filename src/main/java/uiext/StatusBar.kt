package uiext

import android.app.Activity
import android.view.View
import app.storage.ViewUtils

/** The page is drawn under a transparent status bar. */
fun setTransparentStatusBar(activity: Activity) {
    ViewUtils.setImmersiveStatusBar(activity)
}

/** The status bar is shown again (a full-screen page before may have hidden it). */
fun restoreStatusBar(activity: Activity) {
    val decor = activity.window.decorView
    decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
}
