/*
 * Builds the live workout notification for MotionService, showing the workout type icon, elapsed
 * duration, distance and a third metric that depends on the type. All four layouts are filled by
 * bindMotionViews. createRemoteViews and createCompatRemoteViews both use notify_motion_64. There
 * is no target activity, and the extras bundle is empty.
 */
package app.notification.push

import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.activity.track.service.MotionService
import com.draratia.notification.BaseNotification
import app.storage.DateUtils
import app.prefs.AppPrefs
import numbers.NumberUtils

class MotionPushNotification  constructor(
    private val context:MotionService,
    private val motionFunType : MotionTrackActivity.MotionFunType,
    private val duration: Long,
    private val distance: Float,
    private val speedValue: Double,
    private val steps:Int,
    private val speed:String
): BaseNotification(context) {

    override fun createLargeRemoteViews(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.notify_motion_normal_31
        ).apply {
            bindMotionViews(this)
        }
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.notify_motion_64
        ).apply {
            bindMotionViews(this)
        }
    }

    override fun getTargetActivity(): Class<*>? {
       return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {

            return RemoteViews(context.packageName, R.layout.notify_motion_head).apply {
                bindMotionViews(this)
            }

    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.notify_motion_64
        ).apply {
            bindMotionViews(this)
        }
    }

    /**
     * Every value read here is a constructor val, so showing updated numbers takes a new instance.
     */
    private fun bindMotionViews(views:RemoteViews) {
        views.setImageViewResource(R.id.motion_type,motionFunType.iconRes)
        // This local duration shadows the Long property, so from here on duration in this method
        // is the formatted string.
        val duration = DateUtils.formatMinutesSeconds( duration)
        views.setTextViewText(R.id.tv_duration, duration)
        // Distance goes through NumberUtils.round(distance, 2) and its toString. Its unit label
        // comes separately from AppPrefs.motionLabelC.
        val distanceStr = NumberUtils.round(distance, 2).toString()
        views.setTextViewText(R.id.tv_distance, distanceStr)
        views.setTextViewText(R.id.tv_distance_unit, AppPrefs.motionLabelC)
        if (motionFunType == MotionTrackActivity.MotionFunType.Run) {
            views.setTextViewText(R.id.tv_speed_title,
                context.getString(R.string.App_Running63)
            )
            // pace as whole minutes and seconds
            val paceMin = speedValue.toInt()
            val paceSec = ((speedValue - paceMin) * 60).toInt()
            val paceString = "%d'%02d\"".format(paceMin, paceSec)
            views.setTextViewText(R.id.tv_speed, paceString)
        } else if (motionFunType == MotionTrackActivity.MotionFunType.Cycling) {
            // Cycling and the final fallback branch both show the preformatted speed string under
            // AppPrefs.speedUnit, while Walk shows the step count instead.
            views.setTextViewText(R.id.tv_speed_title, AppPrefs.speedUnit)
            views.setTextViewText(R.id.tv_speed, speed)
        }else if (motionFunType == MotionTrackActivity.MotionFunType.Walk) {
            views.setTextViewText(R.id.tv_speed_title,
                context.getString(R.string.FunSteps_Home_Step)
            )
            views.setTextViewText(R.id.tv_speed, steps.toString())
        }else{
            views.setTextViewText(R.id.tv_speed_title, AppPrefs.speedUnit)
            views.setTextViewText(R.id.tv_speed,speed )
        }

    }


}
