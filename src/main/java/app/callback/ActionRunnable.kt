/*
 * Routes ad lifecycle events through one callback object whose behaviour is chosen by the integer
 * kind, with target cast to whatever type that kind expects. canShow can veto showing,
 * onBeforeShow reveals the ad container, and onShown calls the superclass and then hides the
 * loading placeholder. onClosed and onNotShown carry the user's flow onward by finishing a screen,
 * dismissing a dialog or invoking a stored action. Both fields are fixed at construction. A target
 * that does not match its kind's cast throws ClassCastException in whichever hook reaches that
 * cast.
 */
package app.callback

import android.view.View

import app.activity.ActivityTracker
import app.animation.ActionCallback
import app.heartrate.DeleteRecordAction
import app.prefs.AppPrefs
import app.strings.ResourceHelper

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.AdShowCallback
import com.healthapplines.android.stepcounter.R
import com.draratia.business.medicine.CreateTreatmentActivity
import com.draratia.business.medicine.TreatmentListActivity
import com.draratia.business.pressure.ui.AddPressureActivity
import com.draratia.business.pressure.ui.PressureFragment
import com.draratia.ui.activity.bodyfat.BodyFatCalculateResultActivity
import com.draratia.ui.activity.bmi.BMICalculateResultActivity
import com.draratia.ui.activity.bmi.BaseBMICalculateActivity
import com.draratia.ui.activity.bmi.BaseBMICalculateResultActivity
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyNewActivity
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.activity.train.TrainDetailNewActivity
import com.draratia.ui.activity.water.WaterResultAction
import com.draratia.ui.dialog.AdOrVipGuideBottomDialog
import com.draratia.ui.dialog.CommonAdUnlockDialog

import poly.ad.model.Platform

/**
 * 合并的广告回调：按 [kind] 区分行为，[target] 为捕获的对象（activity、binding、dialog 或回调）。
 */
class ActionRunnable(val target: Any, val kind: Int) : AdShowCallback() {
    /**
     * Kind codes run from 0 to 29 with no gaps or duplicates, although 21 and 22 are declared out
     * of numeric order. A kind with no branch in a hook falls back to the superclass in canShow
     * and onShown, and does nothing in the other hooks.
     */
    companion object {
        const val K_ACTIVITY_STEP_DETAILS = 0
        const val K_ACTIVITY_MOTION_DETAILS = 1
        const val K_TRAIN_DETAIL_ACTIVITY = 2
        const val K_TRAIN_DETAIL_NEW = 3
        const val K_LAYOUT_BAR_CHART = 4
        const val K_LAYOUT_FITNESS_RECENT = 5
        const val K_DIALOG_ACHIEVE_GET = 6
        const val K_DIALOG_ACHIEVE_UNLOCKING = 7
        const val K_WATER_DRINK_ACTION = 8
        const val K_ACTIVITY_WATER_DRINK = 9
        const val K_FINISH_WATER = 10
        const val K_HEIGHT_WEIGHT_NEW = 11
        const val K_HEIGHT_WEIGHT = 12
        const val K_BODY_FAT = 13
        const val K_BM_I_ACTIVITY = 14
        const val K_BASE_BM_I_ACTIVITY = 15
        const val K_BASE_BM_I_RESULT = 16
        const val K_TRAIN_FITNESS_READY_ACTION = 17
        const val K_FITNESS_RESULT_DETAIL = 18
        const val K_TRAIN_FITNESS_READY_ACTIVITY = 19
        const val K_TRAIN_FITNESS_READY_NEW = 20
        const val K_DELETE_RECORD_ACTION = 22
        const val K_CURRENT_ACTION = 21
        const val K_CREATE_TREATMENT_ACTIVITY = 23
        const val K_TREATMENT_LIST = 24
        const val K_AD_OR_VIP_AD_Callback = 25
        const val K_AD_OR_VIP_AD_PRESSURE  = 26
        const val K_AD_OR_VIP_ADD_PRESSURE_PRESSURE  = 27
        const val K_AD_OR_VIP_AD_PRESSURE_BMI  = 28
        const val K_WATER_DIALOG_ACTION = 29
    }

    /**
     * Only CREATE_TREATMENT_ACTIVITY adds its own gate. Every other kind uses the superclass
     * answer unchanged.
     */
    override fun canShow(): Boolean = when (kind) {
        K_CREATE_TREATMENT_ACTIVITY -> {
            (target as CreateTreatmentActivity).run {
                // The ad is allowed only while the activity is neither finishing nor destroyed and
                // ActivityTracker reports the app in the foreground; any one failing check returns
                // false.
                !(isFinishing || isDestroyed) && ActivityTracker.isForeground()
            }
        }
        else -> super.canShow()
    }
    /**
     * Runs when no ad appears, so the pending action still happens. For BASE_BM_I_ACTIVITY,
     * WATER_DRINK_ACTION, TRAIN_FITNESS_READY_ACTION, DELETE_RECORD_ACTION and CURRENT_ACTION it
     * does the same work as onClosed.
     */
    override fun onNotShown() {
        when (kind) {
            K_BASE_BM_I_ACTIVITY -> (target as BaseBMICalculateActivity<*>).finish()
            // The target is called as a function with no arguments, so the cast type must be
            // invocable.
            K_WATER_DRINK_ACTION -> (target as WaterResultAction)()
            K_TRAIN_FITNESS_READY_ACTION -> (target as ActionCallback)()
            K_DELETE_RECORD_ACTION -> (target as DeleteRecordAction)()
            // Any no-argument Kotlin lambda fits Function0<*>; its return value is discarded.
            K_CURRENT_ACTION -> (target as kotlin.jvm.functions.Function0<*>)()
            // The reward kinds only show a toast here. The unlock callback and the dismiss run
            // only from onClosed, and only when the ad completed.
            K_AD_OR_VIP_AD_Callback -> {
                // This branch resolves the string through ResourceHelper, while the two pressure
                // kinds pass the resource id straight to ToastUtils.
                ToastUtils.showShort(ResourceHelper.getString(R.string.RewardAD_Toast))
            }

            K_AD_OR_VIP_AD_PRESSURE -> {
                ToastUtils.showLong(R.string.RewardAD_Toast)
            }
            // The same kind also finishes the activity in onClosed, so either path closes the
            // screen.
            K_AD_OR_VIP_ADD_PRESSURE_PRESSURE -> {
                (target as AddPressureActivity).finish()
            }
            // Without an ad the BMI pressure kind only shows a toast. The chart mask stays visible
            // and loadData is not called.
            K_AD_OR_VIP_AD_PRESSURE_BMI ->{
                ToastUtils.showLong(R.string.RewardAD_Toast)
            }

        }
    }
    /**
     * Makes the ad container's root visible before the ad loads; kinds without a branch leave
     * their layout unchanged. For most of these kinds, onShown later hides the placeholder inside
     * the same container.
     */
    override fun onBeforeShow() {
        // A local copy lets each cast below smart-cast t for the rest of its branch.
        val t = target
        when (kind) {
            K_WATER_DIALOG_ACTION -> {
                (t as com.draratia.databinding.DialogWaterDrinkingBinding).viewAd.root
                    .visibility = View.VISIBLE
            }
            // The target is a view binding here, not an activity.
            K_ACTIVITY_STEP_DETAILS -> {
                (t as com.draratia.databinding.ActivityStepDetailsBinding).viewAd.root
                    .visibility = View.VISIBLE
            }
            K_TRAIN_DETAIL_ACTIVITY -> {
                (t as TrainDetailActivity).headerBinding.adBinding.root.visibility = View.VISIBLE
            }
            K_TRAIN_DETAIL_NEW -> {
                (t as TrainDetailNewActivity).headerBinding.adBinding.root.visibility = View.VISIBLE
            }
            K_LAYOUT_FITNESS_RECENT -> {
                (t as com.draratia.databinding.LayoutFitnessRecentBinding).viewAd.root
                    .visibility = View.VISIBLE
            }
            K_ACTIVITY_WATER_DRINK -> {
                (t as com.draratia.databinding.ActivityWaterDrinkBinding).viewAd.root
                    .visibility = View.VISIBLE
            }
            K_HEIGHT_WEIGHT -> {
                (t as com.draratia.databinding.ActivityHeightWeightBinding).viewAd.root
                    .visibility = View.VISIBLE
            }
            K_HEIGHT_WEIGHT_NEW -> {
                    (t as com.draratia.databinding.ActivityHeightWeightNewBinding)
                    .viewAd.root.visibility = View.VISIBLE
            }
            K_TRAIN_FITNESS_READY_NEW -> {
                (t as TrainFitnessReadyNewActivity).headerBinding.adBinding.root
                    .visibility = View.VISIBLE
            }
            // The treatment list puts its ad inside the empty-state binding, so the ad appears
            // only in that layout.
            K_TREATMENT_LIST -> {
                (t as TreatmentListActivity).emptyBinding.adPlaceholder.root
                    .visibility = View.VISIBLE
            }
        }
    }
    /**
     * Most kinds call the superclass with counted forced to true. Only DIALOG_ACHIEVE_GET,
     * TRAIN_FITNESS_READY_ACTIVITY, TREATMENT_LIST and unlisted kinds pass on the caller's value.
     * The superclass runs before the placeholder is hidden.
     */
    override fun onShown(platform: Platform, adId: String, price: Double, counted: Boolean) {
        // Each branch calls the superclass before it touches any view.
        val t = target
        when (kind) {
            K_ACTIVITY_STEP_DETAILS -> {
                super.onShown(platform, adId, price, true)
                (t as com.draratia.databinding.ActivityStepDetailsBinding)
                    .viewAd.placeholderAd.visibility = View.GONE
            }
            K_ACTIVITY_MOTION_DETAILS -> {
                super.onShown(platform, adId, price, true)
                (t as com.draratia.databinding.ActivityFinishMotionBinding)
                    .viewAd.placeholderAd.visibility = View.GONE
            }
            K_TRAIN_DETAIL_ACTIVITY -> {
                super.onShown(platform, adId, price, true)
                (t as TrainDetailActivity).headerBinding.adBinding.placeholderAd.visibility = View.GONE
            }
            K_TRAIN_DETAIL_NEW -> {
                super.onShown(platform, adId, price, true)
                (t as TrainDetailNewActivity).headerBinding.adBinding.placeholderAd.visibility = View.GONE
            }
            // Here the target is a plain View, and the placeholder is looked up by id. `!!` throws
            // if that id is absent. INVISIBLE keeps the placeholder's space, unlike the GONE used
            // elsewhere.
            K_LAYOUT_BAR_CHART -> {
                super.onShown(platform, adId, price, true)
                (t as View).findViewById<View>(
                    R.id.placeholderAd
                )!!.visibility = View.INVISIBLE
            }
            K_LAYOUT_FITNESS_RECENT -> {
                super.onShown(platform, adId, price, true)
                (t as com.draratia.databinding.LayoutFitnessRecentBinding).viewAd.placeholderAd.visibility =
                    View.GONE
            }
            // Achievement dialog, placeholder nested under adPlaceholder.
            K_DIALOG_ACHIEVE_GET -> {
                super.onShown(platform, adId, price, counted)
                (t as com.draratia.databinding.DialogAchieveGetBinding).adPlaceholder.placeholderAd.visibility =
                    View.GONE
            }
            K_DIALOG_ACHIEVE_UNLOCKING -> {
                super.onShown(platform, adId, price, true)
                (t as com.draratia.databinding.DialogAchieveUnlockingBinding)
                    .viewAd.placeholderAd.visibility = View.GONE
            }
            K_ACTIVITY_WATER_DRINK -> {
                super.onShown(platform, adId, price, true)
                (t as com.draratia.databinding.ActivityWaterDrinkBinding).viewAd
                    .placeholderAd.visibility = View.GONE
            }
            K_FINISH_WATER -> {
                super.onShown(platform, adId, price, true)
                (t as com.draratia.databinding.ActivityFinishWaterBinding).viewAd
                    .placeholderAd.visibility = View.GONE
            }
            K_HEIGHT_WEIGHT -> {
                super.onShown(platform, adId, price, true)
                (t as com.draratia.databinding.ActivityHeightWeightBinding).viewAd
                    .placeholderAd.visibility = View.GONE
            }
            K_HEIGHT_WEIGHT_NEW -> {
                super.onShown(platform, adId, price, true)
                (t as com.draratia.databinding.ActivityHeightWeightNewBinding)
                    .viewAd.placeholderAd.visibility = View.GONE
            }
            K_BODY_FAT -> {
                super.onShown(platform, adId, price, true)
                (t as BodyFatCalculateResultActivity).mViewBind.adPlaceholder.placeholderAd.visibility =
                    View.GONE
            }
            // BMICalculateResultActivity reaches its binding through getBinding(), while the other
            // activities use mViewBind or headerBinding.
            K_BM_I_ACTIVITY -> {
                super.onShown(platform, adId, price, true)
                (t as BMICalculateResultActivity).getBinding().adPlaceholder.placeholderAd.visibility =
                    View.GONE
            }
            K_BASE_BM_I_RESULT -> {
                super.onShown(platform, adId, price, true)
                (t as BaseBMICalculateResultActivity<*>).mViewBind.adPlaceholder.placeholderAd.visibility =
                    View.GONE
            }
            // TrainFitnessReadyActivity is cast through its fully qualified name.
            K_TRAIN_FITNESS_READY_ACTIVITY -> {
                super.onShown(platform, adId, price, counted)
                (t as com.draratia.ui.activity.fitness.TrainFitnessReadyActivity)
                    .mViewBind.viewAd.placeholderAd.visibility = View.GONE
            }
            K_FITNESS_RESULT_DETAIL -> {
                super.onShown(platform, adId, price, true)
                (t as FitnessResultDetailActivity).mViewBind.viewAd.placeholderAd.visibility =
                    View.GONE
            }
            K_TRAIN_FITNESS_READY_NEW -> {
                super.onShown(platform, adId, price, true)
                (t as TrainFitnessReadyNewActivity).headerBinding.adBinding.placeholderAd.visibility =
                    View.GONE
            }
            K_TREATMENT_LIST -> {
                super.onShown(platform, adId, price, counted)
                (t as TreatmentListActivity).emptyBinding.adPlaceholder.placeholderAd.visibility =View.GONE
            }
            // Same binding that onBeforeShow made visible for this kind.
            K_WATER_DIALOG_ACTION -> {
                super.onShown(platform, adId, price, true)
                (t as com.draratia.databinding.DialogWaterDrinkingBinding)
                    .viewAd.placeholderAd.visibility = View.GONE
            }
            else -> super.onShown(platform, adId, price, counted)
        }
    }

    /**
     * isCompleted gates only the two unlock-dialog kinds. Every other handled kind acts whether or
     * not the ad completed.
     */
    override fun onClosed(isCompleted: Boolean) {
        // A local copy lets t.dismiss() and t.loadData() smart-cast after the first cast in each
        // branch.
        val t = target
        when (kind) {
            K_AD_OR_VIP_AD_Callback -> {
                if (isCompleted){
                    (t as AdOrVipGuideBottomDialog).onPaySuccessCallback?.invoke()
                    t.dismiss()
                }
            }
            K_AD_OR_VIP_AD_PRESSURE -> {
                if (isCompleted){
                    // The order is the reverse of the branch above: the dialog is dismissed first,
                    // then onUnlockCallback runs if it is set.
                    val pressureDialog = t as CommonAdUnlockDialog
                    pressureDialog.dismiss()
                    pressureDialog.onUnlockCallback?.invoke()
                }
            }
            // The activity finishes after every close, completed or not.
            K_AD_OR_VIP_ADD_PRESSURE_PRESSURE -> {
                (t as AddPressureActivity).finish()
            }
            K_AD_OR_VIP_AD_PRESSURE_BMI ->{
                // The mask is hidden, the pref is marked and then loadData runs, in that order,
                // even if the ad was skipped.
                val chartBinding = (t as PressureFragment).barchartBinding
                chartBinding.groupMask.visibility = View.GONE
                AppPrefs.markChartWatchAdPressure()
                t.loadData()
            }
            // These action kinds repeat their onNotShown work, so the action runs once on
            // whichever path fires.
            K_BASE_BM_I_ACTIVITY -> (t as BaseBMICalculateActivity<*>).finish()
            K_WATER_DRINK_ACTION -> (t as WaterResultAction)()
            K_TRAIN_FITNESS_READY_ACTION -> (t as ActionCallback)()
            // Exceptions thrown by the delete action are swallowed here but not when the same kind
            // runs through onNotShown.
            K_DELETE_RECORD_ACTION -> try {
                (t as DeleteRecordAction)()
            } catch (_: Exception) {
            }
            // Unlike DELETE_RECORD_ACTION, exceptions from this lambda propagate to the caller.
            K_CURRENT_ACTION -> (t as kotlin.jvm.functions.Function0<*>)()
        }
    }
}
