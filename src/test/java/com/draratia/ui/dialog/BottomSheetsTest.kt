package com.draratia.ui.dialog

import android.app.NotificationManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.GuideDialogQueue
import app.prefs.AppPrefs
import app.music.AppInfo
import com.draratia.appwidget.ui.AppWidgetGuideDialog
import com.draratia.business.faq.dialog.HealthFaqDialog
import com.draratia.business.health.healthconnect.ui.GoogleFitConnectTipDialog
import com.draratia.business.health.healthconnect.ui.GoogleInstallTipDialog
import com.draratia.business.health.ui.HealthDeviceFailDialog
import com.draratia.business.medicine.MedicineFrequencyBottomDialog
import com.draratia.business.medicine.MedicineInfoBottomDialog
import com.draratia.business.pribenia.ScanCommonTipsDialog
import com.draratia.business.video.model.VideoFun
import com.draratia.business.video.ui.VideoFunDialog
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.Frequency
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.db.entity.MedicationInfoEntity
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.repository.achieve.AchieveData
import com.draratia.ui.achieve.dialog.AchieveNoGetDialog
import com.draratia.ui.MainDialogPriority
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.dialog.permission.FsiOpenOperationDialog
import com.draratia.ui.dialog.permission.NotifyOpenOperationDialog
import com.draratia.ui.dialog.water.WaterSetCapacityRemindDialog
import com.draratia.model.Type
import com.healthapplines.android.stepcounter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.OpenScreens
import testsupport.ScreenChecks
import java.util.concurrent.LinkedBlockingDeque

/** The app's bottom sheets, each shown in its own window over the main screen with what its opener passes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class BottomSheetsTest : OpenScreens() {

    @Test
    fun eachSheetShowsItsContentInItsWindow() {
        val main = open(MainActivity::class.java)
        idle()
        // The notification guides are shown while notifications are off.
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val icon = android.graphics.drawable.ColorDrawable(0xff44aa66.toInt())
        val sheets: List<() -> DialogFragment> = listOf(
            { WaterPushTimeDialog(true) },
            { MusicAppSelectDialog(arrayListOf(AppInfo("Music", icon, "music.app"), AppInfo("Radio", icon, "radio.app")), app.music.MusicPickerCallback(0, null, main)) },
            { PickHMTimeDialog(null) {} },
            { StepDetailRecommendDialog(TrainCourse(1, "", "Morning stretch", "Loosen up", 600, 8, 45f, 1200, 1, 1, 1)) },
            { StepDetailRecommendDialog(null, ArticlesEntity(1, 1, null, null, "Walking after meals", 1, 1, 0, "Text")) },
            { ActivityRecognitionGuideDialog(app.animation.ActionCallback(27, main, null), null, R.string.App_Permission1, R.string.App_Step_Permission15, R.string.App_Step_Permission16, R.color.c7_1) },
            { CommonBottomTipDialog(main.getString(R.string.App_Video_text19), main.getString(R.string.App_Video_text18), main.getString(R.string.App_train_Hint27)) },
            { GenderStrSelectDialog(0) {} },
            { WaterRecommendDialog.newInstance() },
            { MusicAppPerGuideDialog(arrayListOf("Music" to "music.app")) {} },
            { WaterTargetCompleteDialog(2000) {} },
            { FsiOpenOperationDialog() },
            { NotifyOpenOperationDialog() },
            { CommonBottomScrollListDialog(listOf("Sitting", "Resting", "After exercise"), "Sitting") {} },
            { AdOrVipGuideBottomDialog() },
            { ContactUsDialog() },
            { HeartRecommendDialog() },
            { WaterSetCapacityRemindDialog { null } },
            { PermissionGuideDialog(titleRes = R.string.FunSteps_AllowPermission, descRes = R.string.App_Water_Permission, permission = arrayListOf("android.permission.POST_NOTIFICATIONS"), onClick = {}) },
            { PermissionAlarmDialog() },
            { MeasurePushTimeDialog(Type.Pressure) },
            { NotifyConfirmGuideDialog() },
            { AchieveNoGetDialog(AchieveData.AchieveType.Level, AchieveData.ALevel(2, R.drawable.level_2, R.drawable.level_2_grey, 12000), "Walker", null, 40) },
            { AppWidgetGuideDialog() },
            { MedicineFrequencyBottomDialog(Frequency.EVERY_DAY) {} },
            { MedicineInfoBottomDialog(MedicationInfoEntity(1, "Aspirin", 30f, 1f, "pill"), {}, {}) },
            { ScanCommonTipsDialog() },
            { HealthDeviceFailDialog() },
            { GoogleInstallTipDialog() },
            { GoogleFitConnectTipDialog() },
            { VideoFunDialog(arrayListOf(VideoFun.ReportNick, VideoFun.ReportHeader)) {} },
            { HealthFaqDialog("RecommendPopup", HealthFaqEntity(120, lang = "en", id = 1, question = "Is walking good for the heart?", rightAnswer = 1, yesRatio = 70, peopleCount = 120, issueNum = 1, articleId = 1, nextId = null, preId = null, articleContent = "Yes")) },
        )
        for (make in sheets) {
            val sheet = make()
            sheet.show(main.supportFragmentManager, null)
            idle()
            val dialog = sheet.dialog!!
            ScreenChecks.save(dialog, "sheet-" + sheet.javaClass.simpleName)
            ScreenChecks.assertUsable(dialog.window!!.decorView, sheet.javaClass.simpleName)
            sheet.dismissAllowingStateLoss()
            idle()
        }
        // The food record's delete question, an XPopup over the screen's window.
        val popup = com.lxj.xpopup.impl.ConfirmPopupView(main, 0).setTitleContent(main.getString(R.string.App_Hint), main.getString(R.string.App_DeleteDialoge_Content), null)
            .setConfirmText(main.getString(R.string.App_Delete)).setCancelText(main.getString(R.string.App_Cancel))
        popup.show()
        idle()
        ScreenChecks.save(main, "popup-ConfirmPopupView")
        ScreenChecks.assertUsable(popup, "ConfirmPopupView")
    }

    /** View detail on a recommended course opens the course, a walking course (type 2) its guided walk, and closes the sheet. */
    @Test
    fun theRecommendSheetsViewDetailOpensTheCourse() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val opened = listOf(1, 2).map { type ->
            val sheet = StepDetailRecommendDialog(TrainCourse(type.toLong(), "", "Morning stretch", "Loosen up", 600, 8, 45f, 1200, type, 1, 1))
            sheet.show(screen.get().supportFragmentManager, null)
            idle()
            sheet.dialog!!.findViewById<View>(R.id.tv_view_detail)!!.performClick()
            idle()
            assertTrue(screen.get().supportFragmentManager.fragments.none { it is StepDetailRecommendDialog })
            shadowOf(screen.get()).nextStartedActivity?.component?.className
        }
        assertEquals(listOf(TrainDetailActivity::class.java.name, TrainFitnessReadyActivity::class.java.name), opened)
        screen.pause().stop().destroy()
    }

    /** View detail on a recommended article opens the article and closes the sheet. */
    @Test
    fun theRecommendSheetsViewDetailOpensTheArticle() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val sheet = StepDetailRecommendDialog(null, ArticlesEntity(1, 1, null, null, "Walking after meals", 1, 1, 0, "Text"))
        sheet.show(screen.get().supportFragmentManager, null)
        idle()
        sheet.dialog!!.findViewById<View>(R.id.tv_view_detail)!!.performClick()
        idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is StepDetailRecommendDialog })
        assertEquals(ScienceDetailActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity?.component?.className)
        screen.pause().stop().destroy()
    }

    /** The daily training time sheet opens with its five choices, the first one picked; Confirm closes it. */
    @Test
    fun theDailyTrainingTimeSheetOpensWithItsChoices() {
        val main = open(MainActivity::class.java)
        idle()
        val sheet = PwbTrainTimeBottomDialog()
        sheet.show(main.supportFragmentManager, null)
        idle()
        ScreenChecks.save(sheet.dialog!!, "sheet-PwbTrainTimeBottomDialog")
        val list = sheet.dialog!!.findViewById<RecyclerView>(R.id.rv_content)!!
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(0, sheet.selectedIndex)
        sheet.dialog!!.findViewById<View>(R.id.tv_confirm)!!.performClick()
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is PwbTrainTimeBottomDialog })
    }

    @Test
    fun thePhysicalEnableSheetClosedByBackRunsItsCloseStepOnce() {
        AppPrefs.canPhysicalPerDialogClose = true
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // With a dismiss callback, the callback runs; without one, the guide queue moves on by one.
        var closed = 0
        val withCallback = PhysicalEnableDialog().apply { onDismissCallback = { closed++ } }
        val queue = GuideDialogQueue
        queue.queue = LinkedBlockingDeque(listOf(MainDialogPriority.Action.PER, MainDialogPriority.Action.Notice))
        for (sheet in listOf(withCallback, PhysicalEnableDialog())) {
            sheet.show(screen.get().supportFragmentManager, null)
            idle()
            ScreenChecks.save(sheet.dialog!!, "sheet-PhysicalEnableDialog")
            sheet.dialog!!.onBackPressed()
            idle()
        }
        assertEquals(1, closed)
        assertEquals(listOf(MainDialogPriority.Action.Notice), queue.queue!!.toList())
        queue.restore()
        AppPrefs.canPhysicalPerDialogClose = false
        screen.pause().stop().destroy()
    }

    @Test
    fun aTipSheetOpenWhenItsScreenTurnsClosesInsteadOfCrashing() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        CommonBottomTipDialog("Reported", "Thank you", "OK").showDialog(screen.get().supportFragmentManager)
        idle()
        screen.recreate()
        idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is CommonBottomTipDialog })
        screen.pause().stop().destroy()
    }

    @Test
    fun theDeviceFailSheetRunsItsCloseActionOnlyForItsCloseButton() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        var closed = 0
        for (button in listOf(R.id.tvRetry, R.id.tvExit, R.id.ivClose)) {
            val sheet = HealthDeviceFailDialog(onExitAction = {}, onCloseAction = { closed++ }, onRetryAction = {})
            sheet.showDialog(screen.get().supportFragmentManager)
            idle()
            sheet.requireView().findViewById<View>(button)!!.performClick()
            idle()
        }
        assertEquals(1, closed)
        screen.pause().stop().destroy()
    }
}
