/*
 * Maps an integer type to one step-details screen callback, so a single class serves as every
 * listener the activity hands out. Types 0 and 1 update views from incoming data, 2 sends the back
 * press through an ad, 3 renders an off-screen share card to a PNG and shares it, 4 opens the
 * flavor's science page, and any other type shows the reminder dialog. Follow-up work goes through
 * StepDetailsTask with matching type codes.
 */
package app.callback

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.ui.utils.DensityUtils as ScreenUtils
import app.events.AppUtils
import app.storage.DateUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.TabUiHelper
import com.draratia.StepApp
import com.draratia.databinding.LayoutStepDetailsShareBinding
import com.draratia.report.EventReport
import com.draratia.step.ui.StepDetailsActivity
import com.draratia.ui.dialog.PermissionAlarmDialog
import com.draratia.ui.viewmodel.DayStepsInfo

// 按 type 分发步数详情页的各个回调
class StepDetailsAction(private val activity: StepDetailsActivity, private val type: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // Data must be a non-null Boolean here, or the cast throws.
                val show = data as Boolean
                activity.mViewBind.llNews.visibility = if (show) View.VISIBLE else View.GONE
                activity.mViewBind.viewScroll.postDelayed(StepDetailsRunner(activity, 0), 300L)
            }
            1 -> {
                // Null data throws here. The stored info is what the share branch (type 3) reads
                // later, so type 1 must run before sharing can work.
                val info = (data as DayStepsInfo?)!!
                activity.dayStepsInfo = info
                // The trailing lambda runs StepDetailsTask type 1, which plays the bell animation.
                activity.mViewBind.viewStepsInfo.setData(info.steps, info.goal) {
                    StepDetailsTask(activity, 1).invoke()
                }
                activity.mViewBind.viewStepsCal.setData(info.steps)
            }
            2 -> {
                activity.showAdForPlace("DailyReport_Back", StepDetailsTask(activity, 2))
            }
            3 -> {
                // Sharing does nothing until a type 1 callback has stored the day's info.
                if (activity.dayStepsInfo != null) {
                    EventReport.logEvent("DailyReport_Share_Click")
                    val shareBinding = LayoutStepDetailsShareBinding.inflate(activity.layoutInflater)
                    shareBinding.tvDate.text = activity.date
                    activity.dayStepsInfo?.let { info ->
                        shareBinding.viewStepsInfo.setData(info.steps, info.goal, false)
                        shareBinding.viewStepsCal.setData(info.steps)
                        // 分享图按屏宽 360:456 的比例排版
                        val height = (ScreenUtils.getScreenWidth(activity) * 456.0 / 360.0).toInt()
                        // Height example: a 1080 px wide screen gives 1080 * 456 / 360 = 1368 px.
                        // Both specs are EXACTLY, so the card takes exactly that size.
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(
                            ScreenUtils.getScreenWidth(activity),
                            View.MeasureSpec.EXACTLY
                        )
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                        val root = shareBinding.root
                        // The inflated layout is never attached to a window, so it must be
                        // measured and laid out by hand before it has a size to draw.
                        root.measure(widthSpec, heightSpec)
                        root.layout(0, 0, ScreenUtils.getScreenWidth(activity), height)
                        var bitmap: Bitmap? = null
                        try {
                            // A zero width or height would make createBitmap throw. In that case,
                            // or if drawing throws, bitmap stays null and the share is skipped.
                            if (root.width != 0 && root.height != 0) {
                                val created = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                                root.draw(Canvas(created))
                                bitmap = created
                            }
                        } catch (e: Exception) {
                        }
                        if (bitmap != null) {
                            val appName = activity.getString(R.string.walk_app_name).trim()
                            activity.startActivity(
                                AppUtils.createShareIntent(
                                    activity,
                                    AppUtils.saveBitmapToCache(
                                        activity,
                                        bitmap,
                                        "${appName}_step-${DateUtils.formatDate(System.currentTimeMillis(), "yyy-MM-dd")}.png"
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // Throws ClassCastException if the flavor object is not a TabUiHelper.
            4 -> {
                (StepApp.flavor as TabUiHelper).startScience(activity)
            }
            else -> {
                EventReport.logEvent("DailyReport-RemindeMe_Click")
                val dialog = PermissionAlarmDialog()
                // When the dialog reports a result, StepDetailsTask type 0 calls the activity's
                // onReminderSet.
                dialog.onResult = StepDetailsTask(activity, 0)
                dialog.show(activity.supportFragmentManager, "")
            }
        }
    }
}
