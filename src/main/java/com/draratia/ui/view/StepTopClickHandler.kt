package com.draratia.ui.view

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.report.EventReport
import com.draratia.ui.dialog.EditStepDialog
import com.tencent.mmkv.MMKV
import app.prefs.AppPrefs
import app.storage.MmkvHolder

/**
 * Click handlers of [HomeStepTopView].
 *
 * type 0: toggles the walking state.
 *   Step 1: Only when the ACTIVITY_RECOGNITION permission is granted:
 *     toggle AppPrefs.isWalking and persist it under "key_is_walking".
 *
 *   Step 2: Report the click and notify the hint listener
 *     (RESUME when walking, PAUSE otherwise).
 *
 *   Step 3: Refresh UI
 *     refreshPermissionState(false)
 *
 * other: reports the edit click and shows the [EditStepDialog].
 */
class StepTopClickHandler(private val type: Int, private val context: Context, private val stepTopView: HomeStepTopView) : (View) -> Unit {
    override fun invoke(it : View) {
        when (type) {
            0 -> {
                // Without the permission, the walking state and the events stay unchanged. The UI
                // is still refreshed below.
                if (PermissionRequestBuilder.isGranted(
                        context,
                        arrayOf(
                            arrayOf(
                                "android.permission.ACTIVITY_RECOGNITION"
                            )
                        )
                    )
                ) {
                    val appPrefs = AppPrefs
                    appPrefs.isWalking = !appPrefs.isWalking

                    // Persist walking state
                    val isWalking = AppPrefs.isWalking
                    try {
                        // Falls back to the default MMKV instance. A failure is only printed, so
                        // the in-memory state stays toggled even when it is not persisted.
                        val mmkv: MMKV = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("key_is_walking", isWalking)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Reads the toggled value, so true means walking has just resumed.
                    if (AppPrefs.isWalking) {
                        EventReport.reportEventName("Home_StepContinue_Click")
                        val stepFragmentLambda = stepTopView.hintCallback
                        stepFragmentLambda?.invoke(HomeHintView.Type.RESUME)
                    } else {
                        EventReport.reportEventName("Home_StepPause_Click")
                        val stepFragmentLambda = stepTopView.hintCallback
                        stepFragmentLambda?.invoke(HomeHintView.Type.PAUSE)
                    }
                }

                // Runs whether or not the permission was granted, so the view can show the missing
                // permission.
                stepTopView.refreshPermissionState(false)
            }

            else -> {
                EventReport.reportEventName("Home_StepEdit_Click")
                val target = EditStepDialog(com.draratia.ui.view.HomeStepTopViewCallback(stepTopView))
                // context must be an AppCompatActivity, or the cast throws.
                val compatActivity = context as AppCompatActivity
                target.showDialog(compatActivity.supportFragmentManager)
            }
        }
    }
}
