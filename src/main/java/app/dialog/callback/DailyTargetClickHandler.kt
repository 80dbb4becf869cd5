/*
 * Handles taps in the daily-target dialog, with kind choosing the behaviour when the handler is
 * built. Kind 0 reads the step, distance and calorie fields. Each changed positive value goes to
 * AppPrefs, and distance and calories also go to MMKV. It then sets the matching flag on the
 * dialog, hides the keyboard, posts a GoalState event if any flag is true and dismisses. Kinds 1,
 * 2 and any other value move focus to the step, distance or calorie field and ask the dialog's
 * input method manager to show the keyboard for it.
 */
package app.dialog.callback

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.UnitConversion
import com.draratia.databinding.DialogDailyTargetBinding
import com.draratia.ui.dialog.DailyTargetDialog
import com.tencent.mmkv.MMKV
import app.events.GoalState
import app.prefs.AppPrefs
import app.storage.MmkvHolder

/**
 * Kind is fixed at construction, so each button needs its own instance, and invoke never reads the
 * tapped view.
 */
class DailyTargetClickHandler(
    private val binding: DialogDailyTargetBinding,
    private val dialog: DailyTargetDialog,
    private val kind:Int
):(View)->Unit{
    override fun invoke(v: View) {
         when(kind){
            0 -> { //assert is confirm
                //save data

                binding.etStep.text.let {
                    // An empty field is skipped, so its stored target stays as it was; a filled
                    // step field is read as an Int, so "8000" becomes 8000.
                    if (it?.isEmpty()==false) {
                        val step = it.toString().toInt()
                        // Zero or a negative step count is ignored, so it is not saved and sets no
                        // flag.
                        if (step > 0) {
                            AppPrefs.let { appPrefs ->
                                if (appPrefs.targetSteps != step){
                                    // The flag is set only when the value really changes: entering
                                    // 8000 while 8000 is stored leaves both the pref and stepFlag
                                    // untouched.
                                    appPrefs.targetSteps = step
                                    dialog?.stepFlag = true
                                }
                            }
                        }
                    }
                }
                binding.etDistance.text.let {
                    if (it?.isEmpty()==false) {
                        // The entered distance is passed through UnitConversion.convertDistance with the unit setting and
                        // 0, 2 before being compared and stored, so the comparison uses the stored
                        // form, not the raw text.
                        val distance = it.toString().toFloat()
                        AppPrefs.let { appPrefs ->
                            val targetDistance =
                                UnitConversion.convertDistance(
                                    appPrefs.company,
                                    distance,
                                    0,
                                    2)
                            // The positive check uses the raw entry, but the change check uses the
                            // converted value, so an entry that converts to the stored value saves
                            // nothing and sets no flag.
                            if (distance > 0 && appPrefs.targetDistance != targetDistance) {
                                appPrefs.targetDistance = targetDistance
                                try {
                                    // MmkvHolder.mmkv is used when present, else the default MMKV
                                    // instance; a failed write is only printed, and the AppPrefs
                                    // change and the flag still stand.
                                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                                    mmkv.encode("key_target_distance", targetDistance)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                dialog?.distanceFlag = true
                            }
                        }
                    }
                }
                binding.etKcal.text.let {
                    if (it?.isEmpty()==false) {
                        val kcal = it.toString().toFloat()
                        AppPrefs.let { appPrefs ->
                            if (kcal > 0 && appPrefs.targetKcal != kcal) {
                                // Calories are stored as entered, with no unit conversion, unlike
                                // distance.
                                appPrefs.targetKcal = kcal
                                try {
                                    // Same MMKV pattern as distance, under "key_target_kcal".
                                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                                    mmkv.encode("key_target_kcal", kcal)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                dialog?.kcalFlag = true
                            }
                        }
                    }
                }
                // Uses the window token of the dialog binding's root view; nothing happens when
                // the binding or the input method manager is null.
                dialog.binding?.let {
                    val inputMethodManager = dialog.lazyFactory.value
                    if (inputMethodManager != null){
                        inputMethodManager.hideSoftInputFromWindow(
                            it.root.windowToken,
                            0
                        )
                    }
                }
                // Posting only when a flag is true means unchanged, empty or non-positive input
                // sends no GoalState; the event is keyed by GoalState's full class name.
                if (dialog.kcalFlag || dialog.distanceFlag || dialog.stepFlag){
                    val event = GoalState()
                    val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                    core.postEvent(
                        event, GoalState::class.java.name
                    )
                }
                // The dialog is dismissed whether or not anything was saved.
                dialog?.dismiss()
            }

            1 -> {
                // The field takes focus before showSoftInput is called for it; if
                // lazyFactory.value is null, focus still moves but no keyboard is requested.
                binding.etStep.requestFocus()
                dialog.lazyFactory.value?.showSoftInput(
                    binding.etStep,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }

            2 -> {
                binding.etDistance.requestFocus()
                dialog.lazyFactory.value?.showSoftInput(
                    binding.etDistance,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }

            else -> {
                binding.etKcal.requestFocus()
                dialog.lazyFactory.value?.showSoftInput(
                    binding.etKcal,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }
}
