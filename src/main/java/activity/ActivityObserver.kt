/*
 * Observer that acts on each emitted value by mode: mode 0 casts it to NetState and requires it
 * non-null, mode 1 shows it as a toast, and any other mode dismisses loading.
 */
package activity

import androidx.lifecycle.Observer
import com.project.baseres.ext.dismissLoading
import app.providers.NetState
import com.frame.work.base.activity.BaseVmActivity

class ActivityObserver(val activity: BaseVmActivity<*>, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val netState = value as NetState?
                // a network state update must not be null
                netState!!
            }
            1 -> {
                // A null or non-String value throws here, because of the cast and the !!.
                activity.showToast((value as String?)!!)
            }
            else -> {
                activity.dismissLoading()
            }
        }
    }

}
