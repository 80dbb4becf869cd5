package com.draratia.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import apiserver.RunServer
import com.draratia.ui.activity.EditHWActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.fragment.home.StepFragment
import com.healthapplines.android.stepcounter.R
import com.project.baseres.dialog.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import java.time.Duration

/** The dialogs drawn centred in their own window are as wide as their words: texts and buttons read whole. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class CentreDialogsTest {

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun check(dialog: DialogFragment, name: String) {
        ScreenChecks.save(dialog.requireDialog(), name)
        ScreenChecks.assertUsable(dialog.requireDialog())
        // Wide enough for the words: at least most of the 720 px screen.
        assertTrue("$name is ${dialog.requireDialog().window!!.decorView.width} px wide", dialog.requireDialog().window!!.decorView.width > 600)
    }

    @Test
    fun theStepEditItsHourPickerAndTheHeightPickerShowTheirWords() {
        RunServer.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.first { it is StepFragment } as StepFragment
        home.binding!!.stepTopView.binding.ivEdit.performClick()
        idle()
        val edit = main.supportFragmentManager.fragments.first { it is EditStepDialog } as EditStepDialog
        check(edit, "dialog-edit-step")
        edit.binding!!.llTime.performClick()
        idle()
        check(main.supportFragmentManager.findFragmentByTag("time_interval_select") as DialogFragment, "dialog-step-hour")

        val profile = Robolectric.buildActivity(EditHWActivity::class.java).setup().get()
        profile.mViewBind.llHeight.performClick()
        idle()
        check(profile.supportFragmentManager.fragments.first { it is HWInputDialog } as HWInputDialog, "dialog-height")
    }

    @Test
    fun theOtherCentreDialogsShowTheirWords() {
        RunServer.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val dialogs = listOf(
            "daily-target" to DailyTargetDialog(),
            "weight" to HWInputDialog(HWInputDialog.Type.Weight, 70f, null),
            "loading" to LoadingDialog("Loading"),
            "bmi-input" to BMIInputDialog(),
            "body-fat-tip" to CalBodyFatTipDialog.newInstance(2),
            "replenish-water" to ReplenishWaterDialog(),
            "common-tip" to CommonTipDialog("Title", "Text", null),
            "common-input" to CommonInputDialog<Float>(2, 70f, null),
            "exit-app" to ExitAppDialog(),
            "step-report" to StepReportDialog(),
            "plan-adjust" to com.draratia.business.customplan.ui.CustomPlanAdjustDialog(),
        )
        for ((name, dialog) in dialogs) {
            dialog.show(main.supportFragmentManager, name)
            idle()
            check(dialog, "dialog-$name")
            dialog.dismiss()
            idle()
        }
    }

    @Test
    fun aTipWithoutContentOpensWithItsTitle() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val tip = CommonTipDialog("Title", null, null)
        tip.show(screen.get().supportFragmentManager, null)
        idle()
        ScreenChecks.save(tip.requireDialog(), "dialog-common-tip-no-content")
        assertEquals("Title", tip.requireView().findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("", tip.requireView().findViewById<TextView>(R.id.tv_content)!!.text.toString())
        screen.pause().stop().destroy()
    }

    @Test
    fun aTipWithoutACloseLabelShowsOnlyItsConfirmButton() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val tip = CommonTipDialog("Title", "Text", null)
        tip.show(screen.get().supportFragmentManager, null)
        idle()
        ScreenChecks.save(tip.requireDialog(), "dialog-common-tip-no-close")
        assertEquals(View.GONE, tip.requireView().findViewById<TextView>(R.id.tv_close)!!.visibility)
        screen.pause().stop().destroy()
    }

    @Test
    fun aDialogOpenWhenItsScreenTurnsClosesInsteadOfCrashing() {
        for (dialog in listOf<DialogFragment>(
            CommonTipDialog("Title", "Text", null), LoadingDialog("Loading"),
            DateSelectDialog(0L, DateSelectDialog.ShowType.Date, {}), HWInputDialog(HWInputDialog.Type.Height, 170f, null),
            TimeIntervalSelectDialog(0) { _, _ -> },
        )) {
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            dialog.show(screen.get().supportFragmentManager, "dialog")
            idle()
            screen.recreate()
            idle()
            assertTrue(screen.get().supportFragmentManager.fragments.none { it is DialogFragment })
            screen.pause().stop().destroy()
        }
    }
}
