/*
 * Reacts to the outcome of the scan screen's camera permission request. A denial stores the
 * never-ask-again flag in MMKV. Unless that flag is set, it also shows a guide dialog whose cancel
 * and allow actions run ScanGuideAction with modes 2 and 3. A grant reports the result and starts
 * the camera preview. Neither path touches the activity once it is finishing or destroyed.
 */
package pribenia.ui

import app.storage.MmkvHolder
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.business.pribenia.CameraPermissionGuide
import com.draratia.util.PermissionReportHelper
import com.tencent.mmkv.MMKV
import permission.PermissionCallback

class CameraPermissionCallback(
    private val activity: PribeNiaScanActivity,
) : PermissionCallback {

    override fun onDenied(permissions: ArrayList<String?>, never: Boolean) {
        val v = activity
        if (v.isFinishing || v.isDestroyed) {
            return
        }
        // Remember whether the user chose "never ask again" for the camera permission.
        try {
            // Uses the default MMKV instance when the shared holder has none. A storage exception
            // is only printed, so the dialog step still runs.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("CAMERA_PER_never", never)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The guide is offered only when the denial still allows asking again.
        if (!never) {
            val fragment: BaseDialogFragment = CameraPermissionGuide(
                { ScanGuideAction(v, 2)() },
                { ScanGuideAction(v, 3)() }
            )
            fragment.showDialog(v.supportFragmentManager)
        }
    }

    override fun onGranted(permissions: ArrayList<String?>, allGranted: Boolean) {
        // The grant is reported before the lifecycle check, so it is recorded even when the
        // activity is already closing.
        PermissionReportHelper.report(Ktx.appContext, 0, 6, false)
        val v = activity
        if (!v.isFinishing && !v.isDestroyed) {
            v.startCameraAsync(v.binding.previewView)
        }
    }
}
