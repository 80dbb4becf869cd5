/*
 * Routes callbacks from many unrelated screens through one Function1. The creator picks a kind
 * number and a matching target, and each invoke runs that kind's branch with the optional arg.
 * Most branches cast target to an activity, dialog or view binding, then finish, dismiss or update
 * it. Kinds 9 and 10 return a computed value, and every other branch returns Unit. Kind and target
 * must agree, since each branch casts target directly and a mismatch throws ClassCastException;
 * any kind outside 0 to 28 falls to the HWInputDialog branch.
 */
package app.ui.callback

import ui.task.action.UiTaskAction
import android.view.inputmethod.InputMethodManager
import android.app.Activity
import android.content.Intent
import android.view.View
import app.customplan.callbacks.AdCallbackAdapter
import app.prefs.AppPrefs
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.business.health.healthconnect.ui.GoogleFitStudyActivity
import com.draratia.business.health.healthconnect.ui.GoogleInstallTipDialog
import com.draratia.business.health.ui.HealthBrandActivity
import com.draratia.business.medicine.CreateTreatmentActivity
import com.draratia.business.medicine.TreatmentListActivity
import com.draratia.databinding.ActivityCalculateNeedStepBinding
import com.draratia.databinding.ActivityNoticeGuideBinding
import com.draratia.databinding.ActivityTrainFitnessReadyNewBinding
import com.draratia.databinding.FragmentHealthFaqDetailContentBinding
import com.draratia.db.entity.Frequency
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.report.EventReport
import com.draratia.ui.activity.CalculateNeedStepActivity
import com.draratia.ui.activity.StepFaqActivity
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.bmi.BMIHistoryListActivity
import com.draratia.ui.activity.fitness.FitnessMoreActivity
import com.draratia.ui.activity.fitness.FitnessTimeKmDurActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.track.MotionSetActivity
import com.draratia.ui.activity.water.WaterFinishActivity
import com.draratia.ui.activity.water.WaterSetActivity
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.dialog.BMIInputDialog
import com.draratia.ui.dialog.BmiLevelDialog
import com.draratia.ui.dialog.CalendarSelectDialog
import com.draratia.ui.dialog.CameraPermissionsDialog
import com.draratia.ui.dialog.CommonInputDialog
import com.draratia.ui.dialog.DailyTargetDialog
import com.draratia.ui.dialog.DateSelectDialog
import com.draratia.ui.dialog.EditStepDialog
import com.draratia.ui.dialog.GenderStrSelectDialog
import com.draratia.ui.dialog.HWInputDialog
import com.draratia.ui.dialog.WaterPushTimeDialog
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/** Click, back-press and observer callbacks of several screens, selected by [kind]. */
class ActionDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * The suppression covers the generic casts in kinds 6 and 7, whose element types cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as WaterFinishActivity
                // The result is set before finish so the launching screen receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            1 -> {
                WaterPushTimeDialog()
                    .show((target as WaterSetActivity).supportFragmentManager, "WaterPushTimeDialog")
            }
            2 -> {
                // arg must be a non-null Boolean: true shows all three science views, false
                // removes them from layout with GONE.
                val show = arg as Boolean
                val binding = target as FragmentHealthFaqDetailContentBinding
                binding.viewScience.visibility = if (show) View.VISIBLE else View.GONE
                binding.tvHealthScience.visibility = if (show) View.VISIBLE else View.GONE
                binding.tvHealthScienceMore.visibility = if (show) View.VISIBLE else View.GONE
            }
            3 -> {
                EventReport.logEvent("NewUser_StepGoal_Start_Click")
                val activity = target as CalculateNeedStepActivity
                // When isDestroy reports false, this screen just closes. Otherwise a MainActivity
                // intent is built and handed to the interstitial call.
                if (!MainBaseActivity.isDestroy()) {
                    activity.finish()
                } else {
                    // The main screen is gone: open it again once the ad flow is done
                    val intent = Intent()
                    intent.setClass(activity, MainActivity::class.java)
                    // The extras of the intent that opened this screen are carried over to the new
                    // MainActivity intent.
                    intent.putExtras(activity.intent)
                    // The prepared intent goes to AdCallbackAdapter kind 3 together with the
                    // activity, under the placement name User_Guide.
                    AdControl.showInterstitial(activity, AdCallbackAdapter(3, activity, intent), "User_Guide", false)
                }
            }
            4 -> {
                val steps = arg as Int
                // The target is stored before it is shown, so a choice of 8000 is saved and the
                // label then reads "8000".
                AppPrefs.targetSteps = steps
                (target as ActivityCalculateNeedStepBinding).resultBinding.tvStepTarget.text = steps.toString()
            }
            5 -> (target as ActivityNoticeGuideBinding).tvNoticeAllow.performClick()
            // The list is passed on unchecked; its element type is not verified here.
            6 -> (target as StepFaqActivity).faqAdapter.setList(arg as List<Nothing>)
            // Each string delivered is appended to the target list, so repeated values pile up as
            // duplicates.
            7 -> (target as ArrayList<String>).add(arg as String)
            8 -> {
                val context = target as BMICalculateActivity
                context.startActivity(Intent(context, BMIHistoryListActivity::class.java))
            }
            9 -> {
                val projection = arg as KTypeProjection
                // A star projection has a null variance, so it renders as "*".
                val variance = projection.variance ?: return "*"
                val type = projection.type
                val typeString = type.toString()
                // For example, an OUT projection of String renders as "out kotlin.String".
                return when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
            // Returns the group at the given index, which is null for a group that did not take
            // part in the match.
            10 -> return (target as MatchGroupCollection)[arg as Int]
            11 -> {
                EventReport.logEvent("Google_Device_Authorization_Tutorial_Close_Click")
                (target as GoogleFitStudyActivity).finish()
            }
            12 -> (target as GoogleInstallTipDialog).dismiss()
            13 -> (target as FitnessMoreActivity).finish()
            14 -> (target as FitnessTimeKmDurActivity).finish()
            15 -> {
                val binding = target as ActivityTrainFitnessReadyNewBinding
                // Both the flag and the icon take the negated pre-toggle state, so they end equal.
                // An unselected icon gives isWarnUp true and a selected icon.
                MotionSetActivity.isWarnUp = !binding.ivWarmUp.isSelected
                binding.ivWarmUp.isSelected = !binding.ivWarmUp.isSelected
            }
            16 -> {
                EventReport.logEvent("Add_Device_Brand_Close_Click")
                (target as HealthBrandActivity).finish()
            }
            17 -> {
                val activity = target as BaseActivity<*>
                // The promotion check runs before onAchieveEvent is called.
                AchieveRepository.checkBePromoted(activity)
                activity.onAchieveEvent()
            }
            18 -> {
                val frequency = arg as Frequency
                val activity = target as CreateTreatmentActivity
                // Re-selecting the current frequency does nothing, so the views are refreshed only
                // on a real change.
                if (activity.selectedFrequency != frequency) {
                    activity.selectedFrequency = frequency
                    activity.onFrequencyChanged()
                    activity.updateFrequencyViews(frequency)
                }
            }
            19 -> {
                val isDeleteMode = arg as Boolean
                val activity = target as TreatmentListActivity
                // With no items the toggle is ignored and the views keep their current state.
                if (activity.mAdapter.data.isEmpty()) {
                    return Unit
                }
                if (isDeleteMode) {
                    activity.setTitleRightIcon(R.drawable.svg_adopt_0)
                    activity.mViewBind.llAction.visibility = View.GONE
                    val btnDelete = activity.mViewBind.btnDelete
                    btnDelete.visibility = View.VISIBLE
                    // The delete button starts disabled, matching the selection that the loop
                    // below clears.
                    btnDelete.isEnabled = false
                } else {
                    activity.setTitleRightIcon(R.drawable.svg_rubbish_2)
                    activity.mViewBind.llAction.visibility = View.VISIBLE
                    activity.mViewBind.btnDelete.visibility = View.GONE
                }
                // Leaving or entering delete mode clears every selection
                for (item in activity.mAdapter.data) {
                    item.isSel = false
                }
                // A full refresh is used because every item's isSel may have changed.
                activity.mAdapter.notifyDataSetChanged()
            }
            20 -> (target as BMIInputDialog).dismiss()
            21 -> (target as BmiLevelDialog).dismiss()
            22 -> (target as CalendarSelectDialog).hide()
            23 -> {
                val dialog = target as CameraPermissionsDialog
                // The dismiss callback is cleared first, so it is no longer set when dismiss runs
                // after onCallBack.
                dialog.onDismissCallback = null
                dialog.onCallBack.invoke()
                dialog.dismiss()
            }
            24 -> (target as CommonInputDialog<*>).dismiss()
            25 -> {
                val dialog = target as DailyTargetDialog
                // The keyboard step is skipped when the dialog has no view, or when UiTaskAction
                // kind 23 yields no InputMethodManager.
                dialog.view?.let { root ->
                    (UiTaskAction(dialog, 23).invoke() as InputMethodManager?)?.hideSoftInputFromWindow(root.windowToken, 0)
                }
                dialog.dismiss()
            }
            26 -> {
                val dialog = target as DateSelectDialog
                // The callback receives selectedDate before the dialog closes.
                dialog.onDateSelected.invoke(dialog.selectedDate)
                dialog.dismiss()
            }
            27 -> {
                EventReport.logEvent("Home_StepEditDialog_Cancle_Click")
                val dialog = target as EditStepDialog
                // As in kind 25, but keyed on the binding and on UiTaskAction kind 24; both nulls
                // skip the keyboard step.
                dialog.binding?.let { binding ->
                    (UiTaskAction(dialog, 24).invoke() as InputMethodManager?)?.hideSoftInputFromWindow(binding.root.windowToken, 0)
                }
                dialog.dismiss()
            }
            28 -> (target as GenderStrSelectDialog).dismiss()
            else -> (target as HWInputDialog).dismiss()
        }
        // Every branch without its own return ends here with Unit.
        return Unit
    }
}
