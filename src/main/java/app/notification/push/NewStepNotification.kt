/*
 * Builds a step-summary notification whose four layouts (normal, compat, heads-up and large) are
 * all filled by the same fillViews, so each one shows the same title, body, button, icon and
 * today's figures. Today's steps come from StepCountControl and the goal from
 * AppPrefs.targetSteps. Calories and distance for both are derived through StepMetrics, so the
 * current and target values use the same formulas. No target activity is set, and the extras
 * bundle is empty.
 */
package app.notification.push

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import app.calc.StepMetrics
import app.prefs.AppPrefs
import com.healthapplines.android.stepcounter.R
import com.draratia.notification.BaseNotification
import com.draratia.step.StepCountControl
import com.facebook.appevents.UnitConversion
class NewStepNotification(
    private val context: Context,
    private val titleRes: Int,
    private val content: CharSequence,
    private val buttonRes: Int,
    private val icon: Bitmap?,
    private val backgroundRes: Int,
) : BaseNotification(context) {

    /**
     * Every value is read when the views are filled, so a later build shows newer step counts. The
     * fixed labels are resolved from string resources here rather than passed in.
     */
    fun fillViews(views: RemoteViews) {
        views.setTextViewText(R.id.tv_title, context.getString(titleRes))
        views.setTextViewText(R.id.tv_content, content)
        views.setTextViewText(R.id.tv_btn, context.getString(buttonRes))
        views.setImageViewBitmap(R.id.iv_icon, icon)
        views.setTextViewText(R.id.tv_steps, StepCountControl.control.getTodaySteps().toString())
        views.setTextViewText(R.id.tv_steps_target, "${AppPrefs.targetSteps}${context.getString(R.string.FunSteps_step)}")
        views.setTextViewText(R.id.tv_calories, StepMetrics.calorieBurn(StepCountControl.control.getTodaySteps().toFloat()).toString())
        views.setTextViewText(R.id.tv_calories_target, StepMetrics.calorieBurn(AppPrefs.targetSteps.toFloat()).toString() + context.getString(R.string.App_Fitness_ka_hint))
        // Distance takes kilometres from StepMetrics.stepsToKm and passes them through
        // UnitConversion.convertDistance with AppPrefs.company. Only the target line gets the unit
        // label from AppPrefs.getMotionLabelC().
        views.setTextViewText(R.id.tv_distance, UnitConversion.convertDistance(0, StepMetrics.stepsToKm(StepCountControl.control.getTodaySteps().toFloat()), AppPrefs.company, 2).toString())
        views.setTextViewText(R.id.tv_distance_target, UnitConversion.convertDistance(0, StepMetrics.stepsToKm(AppPrefs.targetSteps.toFloat()), AppPrefs.company, 2).toString() + AppPrefs.getMotionLabelC())
        // -1 means no background was given, so fl_btn keeps the background from its layout.
        if (backgroundRes != -1)
            views.setInt(R.id.fl_btn, "setBackgroundResource", backgroundRes)
        // The same icon bitmap is shown in both iv_icon and iv_pro.
        views.setImageViewBitmap(R.id.iv_pro, icon)
        views.setTextViewText(R.id.tv_step_title, context.getString(R.string.App_TodaySteps))
        views.setTextViewText(R.id.tv_calories_title, context.getString(R.string.FunSteps_Calories))
        views.setTextViewText(R.id.tv_distance_title, context.getString(R.string.FunSteps_Report_Distance))
    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_new_normal).apply { fillViews(this) }
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_new_64).apply { fillViews(this) }
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_new_head).apply { fillViews(this) }
    }

    override fun createLargeRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_new_normal_31).apply { fillViews(this) }
    }

    override fun getTargetActivity(): Class<*>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }
}
