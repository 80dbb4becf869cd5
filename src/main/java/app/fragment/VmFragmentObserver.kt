package app.fragment

import androidx.lifecycle.Observer
import com.frame.work.base.fragment.BaseVmFragment
import com.project.baseres.dialog.LoadingDialog
import com.project.baseres.ext.LoadingDialogManager
import state.NetState
import java.lang.ref.WeakReference

/**
 * Dispatches on kind: 0 shows the loading dialog, 1 dismisses it, and any other value forwards a
 * NetState. The value's type must match the kind, or the cast fails.
 */
class VmFragmentObserver(@JvmField val fragment: BaseVmFragment<*>, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                LoadingDialogManager.showLoading(fragment, value as String)
            }

            1 -> {
                // 关闭当前 Fragment 对应的加载框
                try {
                    // The showing flag is cleared before the dismiss. Dialogs are keyed by the
                    // fragment's class name, so two instances of one fragment class share a single
                    // entry.
                    LoadingDialogManager.showingMap.put(fragment.javaClass.name, false)
                    val dialogMap = LoadingDialogManager.dialogMap
                    val reference = dialogMap.get(fragment.javaClass.name) as WeakReference<*>?
                    val dialog = reference?.get() as LoadingDialog?
                    if (dialog != null && dialog.isVisible) {
                        dialog.dismissDialog()
                    }
                    // The entry is removed even when the dialog was already collected or hidden,
                    // so a stale reference never lingers.
                    dialogMap.remove(fragment.javaClass.name)
                } catch (e: Exception) {
                }
            }

            else ->
                if (!fragment.isNetStateIgnored) {
                    fragment.onNetStateChanged((value as NetState))
                }
        }
    }
}
