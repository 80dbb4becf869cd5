package pribenia.ui

import androidx.core.view.isVisible
import kotlin.Lazy as LazyValue
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.databinding.LayoutPermissionGuideNewBinding
import app.ui.setDebouncedClickListener
import handlers.ClickHandler
import systemui.setNavigationBarFlags

class ScanGuideAction(private val activity: PribeNiaScanActivity, private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? = with(activity) {
        when (kind) {
            0 -> {
                checkCameraPermission()
                Unit
            }
            1 -> {
                // Set before inflating the guide, so the pending permission state is already
                // recorded when its buttons can be clicked.
                permissionPending = true
                // A stub inflates only once, so this branch must run once; the else branch reuses
                // the lazily held binding to show it again.
                binding.viewPermissionGuide.inflate().let {
                    LayoutPermissionGuideNewBinding.bind(it).apply {
                        tvOpen.setDebouncedClickListener(ScanClickAction(activity, 5))

                        binding.viewPermissionGuide.setDebouncedClickListener(ClickHandler(24))

                        // 动态设置窗口标志
                        window.setNavigationBarFlags(!allowNavigation())

                        ivPermissionGuideClose.setDebouncedClickListener(ScanClickAction(activity, 6))
                    }
                }
            }
            2 -> {
                requestCameraPermission()
                Unit
            }
            else -> {
                ((permissionGuideHolder.instance as LazyValue<*>).value as LayoutPermissionGuideNewBinding).root.isVisible = true
                Unit
            }
        }
    }
}
