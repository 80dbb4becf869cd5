/*
 * Relays LiveData values to a BaseVmFragment, where kind picks the action: 0 shows a loading
 * dialog with the given text, 1 hides it, and any other kind forwards a NetState unless the
 * fragment ignores network state.
 */
package app.fragment

import androidx.lifecycle.Observer
import com.project.baseres.ext.dialogCache
import com.project.baseres.ext.showFlags
import com.project.baseres.ext.showLoadingExt
import com.frame.work.base.fragment.BaseVmFragment
import com.project.baseres.dialog.LoadingDialog
import app.providers.NetState
import java.lang.ref.WeakReference

class VmFragmentObserver(@JvmField val fragment: BaseVmFragment<*>, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a String throws ClassCastException here.
                fragment.showLoadingExt(value as String)
            }

            1 -> {
                // 关闭当前 Fragment 对应的加载框
                try {
                    // Loading state is keyed by the fragment's class name, so two instances of one
                    // fragment class share the same flag and dialog entry. Errors are swallowed.
                    showFlags.put(fragment.javaClass.name, false)
                    val dialogMap = dialogCache
                    val reference = dialogMap.get(fragment.javaClass.name) as WeakReference<*>?
                    val dialog = reference?.get() as LoadingDialog?
                    if (dialog != null && dialog.isVisible) {
                        dialog.dismissSafely()
                    }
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
