/*
 * Runs one of four camera permission steps on the scan activity, chosen by the kind given at
 * construction. The steps are checking the permission, requesting it, inflating the permission
 * guide from its stub, or showing a guide that was already created. The inflate path wires the
 * guide's open and close buttons to ScanPageClickHandler kinds 5 and 6.
 */
package pribenia.ui

import androidx.core.view.isVisible
import kotlin.Lazy as LazyValue
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.databinding.LayoutPermissionGuideNewBinding
import app.ui.setDebouncedClickListener

class ScanGuideAction(private val activity: PribeNiaScanActivity, private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? = with(activity) {
        when (kind) {
            0 -> {
                checkCameraPermission()
                Unit
            }
            1 -> {
                // The camera opens by itself once the permission is granted in the settings.
                pendingOpenCamera = true
                binding.viewPermissionGuide.inflate().let {
                    LayoutPermissionGuideNewBinding.bind(it).apply {
                        tvOpen.setDebouncedClickListener(ScanPageClickHandler(activity, 5))

                        // The guide covers the page, so taps do not reach the camera below it.
                        root.isClickable = true

                        ivPermissionGuideClose.setDebouncedClickListener(ScanPageClickHandler(activity, 6))
                    }
                }
            }
            2 -> {
                requestCameraPermission()
                Unit
            }
            else -> {
                ((permissionVH.instance as LazyValue<*>).value as LayoutPermissionGuideNewBinding).root.isVisible = true
                Unit
            }
        }
    }
}
