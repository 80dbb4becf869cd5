/*
 * Click handler for the FSI-only permission page: mode 0 reports a HowToOpen event and shows an
 * operation-tip dialog, and any other mode reports an Open event and then calls openFsiSettings on
 * the fragment. The viewModel is cast to PermNotifyFsiViewModel on each use, so another type
 * throws ClassCastException.
 */
package app.init

import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.dialog.permission.FsiOpenOperationDialog
import com.draratia.ui.fragment.permission.PermNotifyFsiOnlyFsiFragment
import com.draratia.ui.viewmodel.PermNotifyFsiViewModel

class FsiOpenClick(
        val fragment: PermNotifyFsiOnlyFsiFragment,
        val mode: Int
) : (View) -> Unit {

    override fun invoke(p0: View) {

        //mode 0：如何开启；其他：开启
        if (mode == 0) {
            // Only types 3 and 4 map to a From value; any other type reports nothing but still
            // shows the dialog, which is passed the same type.
            when ((fragment.viewModel as PermNotifyFsiViewModel).type) {
                3 -> {
                    EventReport.reportEventWithPairs("OpenFSI_HowToOpen_Click", "From" to "Notification1FSI0")
                }

                4 -> {
                    EventReport.reportEventWithPairs("OpenFSI_HowToOpen_Click", "From" to "Notification0FSI0")
                }
            }

            //全屏权限操作提示弹窗
            FsiOpenOperationDialog((fragment.viewModel as PermNotifyFsiViewModel).type).show(
                    fragment.parentFragmentManager, "FsiOpenOperationDialog"
            )
        } else {
            // Same mapping as above; an unmatched type skips reporting and goes straight to
            // openFsiSettings.
            when ((fragment.viewModel as PermNotifyFsiViewModel).type) {
                3 -> {
                    EventReport.reportEventWithPairs("OpenFSI_Open_Click", "From" to "Notification1FSI0")
                }

                4 -> {
                    EventReport.reportEventWithPairs("OpenFSI_Open_Click", "From" to "Notification0FSI0")
                }
            }

            //触发权限请求
            fragment.openFsiSettings()
        }
    }
}
