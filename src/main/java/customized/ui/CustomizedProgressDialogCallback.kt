/*
 * Finishes the delete-plan confirmation that starts in CustomizedProgressCallback type 9. Type 0
 * shows a second dialog, and its confirm button creates this class with type 1. Any other type
 * deletes the custom plan and resets the recustomize flag in MMKV. So a deletion happens only
 * after both dialogs are confirmed.
 */
package customized.ui

import app.providers.VoidCallback
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.activity.customized.CustomizedProgressActivity
import com.draratia.ui.dialog.CommonTipDialog
import com.draratia.ui.viewmodel.CustomizedProgressViewModel
import com.tencent.mmkv.MMKV
import app.touch.AppContext
import app.storage.MmkvHolder

class CustomizedProgressDialogCallback(val activity: CustomizedProgressActivity, val type: Int) : () -> Any {

    override fun invoke(): Any {
        val activity = activity
        return when (type) {
            0 ->  {
                CommonTipDialog(
                    activity.getString(R.string.App_DeleteDialoge_Title),
                    AppContext.getApplication().getString(R.string. App_MakePlan65),
                    null
                ).apply {
                    // Confirming chains to the else branch, which performs the deletion.
                    onConfirmCallback = CustomizedProgressDialogCallback(activity,1)
                    confirmText = activity.getString(R.string.App_Sleep_Content79)
                    onCloseCallback = VoidCallback(21)
                    closeText = activity.getString(R.string.App_No)
                }.show(activity.getSupportFragmentManager(), "")
                Unit
            }
            else ->  {
                (activity.viewModel as CustomizedProgressViewModel).apply {
                    // The deletion runs before the flag reset. If encode throws, the exception is
                    // printed and swallowed, and the deletion stays done. This branch does not
                    // close the screen.
                    deleteCustomFitness()
                    try {//清除
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_customized_training_progress_recustomize",false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Unit
            }
        }
    }
}
