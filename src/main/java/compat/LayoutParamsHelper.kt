package compat

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

object LayoutParamsHelper {
    /** Gives the display cutout back to the system, so content stays out of it. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun applyNonImmersive(attr: WindowManager.LayoutParams) {
        attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
    }
}
