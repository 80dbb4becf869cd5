package com.draratia.business.medicine

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityTracker
import com.blankj.utilcode.util.GsonUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.ColorStyle
import com.draratia.db.entity.Frequency
import com.draratia.db.entity.MarkState
import com.draratia.db.entity.MedicationInfoEntity
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.db.entity.TreatmentEntity
import com.draratia.db.entity.TreatmentsWithAll
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.PushControl
import com.draratia.notification.push.Source
import com.draratia.notification.push.impl.MedicineReminderImpl
import com.draratia.ui.dialog.PickHMTimeDialog
import com.common.android.flowbus.observeEvent
import events.TreatmentUpdatedEvent
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ScreenChecks
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.Executors

/**
 * A treatment created from the medicine list: it is kept with its medicine and time, the reminder
 * finds its dose due, and the reminder's tap opens the page that marks the dose taken.
 */
@RunWith(RobolectricTestRunner::class)
class TreatmentReminderTest {
    private val opened = ArrayList<ActivityController<out Activity>>()
    private val reminder = PushControl.pushProcessors.filterIsInstance<MedicineReminderImpl>().single()

    @Before
    fun freshDatabase() {
        SQLDatabase.reset()
    }

    @After
    fun closeScreens() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        PushControl.ployConfigList = ArrayList()
        reminder.pendingTreatment = null
    }

    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get().also { settle() }

    /** Stores "Morning pills" (one medicine, one dose at [doseTime]) and returns it as read back. */
    private fun storeMorningPills(now: Long, doseTime: Long): TreatmentsWithAll = runBlocking(Dispatchers.IO) {
        val dao = SQLDatabase.getInstance().getTreatmentsDao()
        dao.insertOrUpdate(TreatmentsWithAll(TreatmentEntity("Morning pills", now, now, now, Frequency.EVERY_DAY, ColorStyle.STYLE_4),
            listOf(MedicationInfoEntity(0, "Amlodipine", 30f, 1f, "pill")), listOf(MedicationTimeEntity(0, doseTime, true))))
        dao.query().single()
    }

    /** Builds the screen of [type] that [from] started last, with the intent it was started with. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent?
        do intent = shadowOf(from).nextStartedActivity while (intent != null && intent.component?.className != type.name)
        return open(type, intent!!)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aTreatmentCreatedFromTheListIsRemindedAndTheReminderOpensItsMarkPage() {
        val host = open(AppCompatActivity::class.java, Intent())
        TreatmentListActivity.start(host, TreatmentListActivity.Companion.Source.Push)
        val list = next(host, TreatmentListActivity::class.java)
        list.mViewBind.llAction.performClick()
        val create = next(list, CreateTreatmentActivity::class.java)
        create.mViewBind.etTreatmentName.setText("Morning pills")
        create.mViewBind.llAddInfo.performClick()
        settle()
        val info = create.supportFragmentManager.fragments.filterIsInstance<MedicineInfoBottomDialog>().single().requireView()
        info.findViewById<EditText>(R.id.et_medicine_name)!!.setText("Amlodipine")
        info.findViewById<EditText>(R.id.et_total)!!.setText("30")
        info.findViewById<EditText>(R.id.et_once)!!.setText("1")
        info.findViewById<EditText>(R.id.et_unit)!!.setText("pill")
        info.findViewById<View>(R.id.btn_save)!!.performClick()
        settle()
        // The time picker opens at the current time.
        create.mViewBind.llAddTime.performClick()
        settle()
        create.supportFragmentManager.fragments.filterIsInstance<PickHMTimeDialog>().single().requireView()
            .findViewById<View>(R.id.btn_save)!!.performClick()
        settle()
        // The time stands in its row beside its switch.
        ScreenChecks.save(create, "treatment-create")
        ScreenChecks.assertUsable(create)
        create.mViewBind.btnSave.performClick()
        settle()

        assertTrue(create.isFinishing)
        val stored = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getTreatmentsDao().query() }.single()
        assertEquals("Morning pills", stored.treatment.name)
        assertEquals(listOf("Amlodipine" to 1f), stored.medicationInfoList.map { it.name to it.once })
        assertEquals(1, stored.medicationTimeList.count { it.isOn })
        assertEquals(listOf("Morning pills"), list.adapter.data.map { it.treatment.name })
        // The list's add button shows its word (a placeholder image), its row the treatment.
        settle()
        ScreenChecks.save(list, "treatment-list")
        assertTrue(list.findViewById<android.widget.ImageView>(R.id.iv_action)!!.drawable != null)
        ScreenChecks.assertUsable(list)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The served policy for the medicine reminder; the check runs off the main thread as the
        // reminder service runs it.
        PushControl.ployConfigList = arrayListOf(
            GsonUtils.fromJson("""{"id":22,"push_type":${PushObject.MedicineReminder.id},"first_day_effect":1}""", PloyEntity::class.java)
        )
        val check = Executors.newSingleThreadExecutor().submit<Boolean> { runBlocking { reminder.selectPushEntity(Source.Normal, 0L).first } }
        while (!check.isDone) settle()
        assertTrue(check.get())
        assertEquals(stored.treatment.id, reminder.pendingTreatment!!.second.treatment.id)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(manager).allNotifications.any { it.channelId.startsWith(PushObject.MedicineReminder.funName) })

        // The reminder's tap (the main screen hands it to the reminder).
        val top = ActivityTracker.getTopActivity()!!
        reminder.onNotificationClick(top as AppCompatActivity, Intent())
        val mark = next(top, MarkTreatmentActivity::class.java)
        // The treatment's name stands beside the list of its medicines (whose rows have names too).
        val medicines = mark.findViewById<RecyclerView>(R.id.rv_treatments)!!
        val column = medicines.parent as ViewGroup
        val name = (0 until column.childCount).map { column.getChildAt(it) }.single { it.id == R.id.tv_name } as TextView
        assertEquals("Morning pills", name.text.toString())
        assertEquals(1, medicines.adapter!!.itemCount)
        mark.findViewById<View>(R.id.btn_mark)!!.performClick()
        settle()
        val marks = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getTreatmentsDao().query() }.single().markList
        assertEquals(listOf(MarkState.MARK), marks!!.map { it.state })
    }

    @Test
    fun aDoseMarkedTakenIsKeptAndAnnouncedThoughItsPageIsDestroyedAtOnce() {
        val now = System.currentTimeMillis()
        val dao = SQLDatabase.getInstance().getTreatmentsDao()
        val stored = storeMorningPills(now, now)
        val updates = CopyOnWriteArrayList<TreatmentUpdatedEvent>()
        val watch = observeEvent<TreatmentUpdatedEvent>(CoroutineScope(Dispatchers.Unconfined)) { updates += it }
        val host = open(AppCompatActivity::class.java, Intent())
        MarkTreatmentActivity.start(host, stored.medicationTimeList.single() to stored)
        val mark = next(host, MarkTreatmentActivity::class.java)
        mark.findViewById<View>(R.id.btn_mark)!!.performClick()
        // The tap finishes the page, which the system then destroys before the write is done.
        assertTrue(mark.isFinishing)
        opened.last().pause().stop().destroy()
        settle()
        watch.cancel()
        assertEquals(listOf(MarkState.MARK), runBlocking(Dispatchers.IO) { dao.query() }.single().markList!!.map { it.state })
        assertEquals(1, updates.size)
    }

    @Test
    fun anEditedTreatmentIsKeptAndAnnounced() {
        val now = System.currentTimeMillis()
        val dao = SQLDatabase.getInstance().getTreatmentsDao()
        CreateTreatmentActivity.pendingTreatment = storeMorningPills(now, now)
        val updates = CopyOnWriteArrayList<TreatmentUpdatedEvent>()
        val watch = observeEvent<TreatmentUpdatedEvent>(CoroutineScope(Dispatchers.Unconfined)) { updates += it }
        val host = open(AppCompatActivity::class.java, Intent())
        CreateTreatmentActivity.start(host, CreateTreatmentActivity.Companion.Source.List)
        val create = next(host, CreateTreatmentActivity::class.java)
        create.mViewBind.etTreatmentName.setText("Evening pills")
        create.mViewBind.btnSave.performClick()
        settle()
        watch.cancel()

        assertTrue(create.isFinishing)
        assertEquals("Evening pills", runBlocking(Dispatchers.IO) { dao.query() }.single().treatment.name)
        assertEquals(1, updates.size)
    }

    @Test
    fun theExtraReminderAfterADismissalCountsAsPushedThoughTheIntervalDeclinedTheBaseCheck() {
        val now = System.currentTimeMillis()
        storeMorningPills(now, now - 60_000)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Another reminder went out a moment ago, within the policy's interval between reminders.
        PushControl.ployConfigList = arrayListOf(
            GsonUtils.fromJson("""{"id":22,"push_type":${PushObject.MedicineReminder.id},"first_day_effect":1,"other_show_expire":60}""", PloyEntity::class.java)
        )
        // The user dismissed the dose's reminder 11 minutes ago, so its extra reminder is due.
        reminder.saveWaitTime(now - 11 * 60_000)
        val check = Executors.newSingleThreadExecutor().submit<Boolean> { runBlocking { reminder.selectPushEntity(Source.Normal, now).first } }
        while (!check.isDone) settle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(manager).allNotifications.any { it.channelId.startsWith(PushObject.MedicineReminder.funName) })
        assertTrue(check.get())
    }

    @Test
    fun aTreatmentWithoutAMedicineOrATimeIsNotKept() {
        val host = open(AppCompatActivity::class.java, Intent())
        CreateTreatmentActivity.start(host, CreateTreatmentActivity.Companion.Source.List)
        val create = next(host, CreateTreatmentActivity::class.java)
        create.mViewBind.etTreatmentName.setText("Evening pills")
        create.mViewBind.btnSave.performClick()
        settle()

        assertFalse(create.isFinishing)
        assertTrue(create.mViewBind.btnSave.isEnabled)
        assertTrue(runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().getTreatmentsDao().query() }.isEmpty())
    }

    @Test
    fun aMedicineSavedAgainUnchangedKeepsItsAmountsAndTheMarkPageKeepsItsTreatmentWhenTurned() {
        val host = open(AppCompatActivity::class.java, Intent())
        CreateTreatmentActivity.start(host, CreateTreatmentActivity.Companion.Source.List)
        val create = next(host, CreateTreatmentActivity::class.java)
        fun sheet() = create.supportFragmentManager.fragments.filterIsInstance<MedicineInfoBottomDialog>().single().requireView()
        create.mViewBind.llAddInfo.performClick()
        settle()
        sheet().findViewById<EditText>(R.id.et_total)!!.setText("30")
        sheet().findViewById<EditText>(R.id.et_once)!!.setText("1")
        sheet().findViewById<View>(R.id.btn_save)!!.performClick()
        settle()
        // Opened again it reads 30.0 and 1.0; saved as it is, the amounts stay.
        create.mViewBind.rvMedicationInfo.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        sheet().findViewById<View>(R.id.btn_save)!!.performClick()
        settle()
        assertEquals(listOf(30f to 1f), create.medicationInfoAdapter.data.map { it.all to it.once })

        // The mark page, turned (recreated), still shows the treatment and its medicine.
        val now = System.currentTimeMillis()
        val time = MedicationTimeEntity(0, now, true)
        val treatment = TreatmentsWithAll(TreatmentEntity("Morning pills", now, now, now, Frequency.EVERY_DAY, ColorStyle.STYLE_4),
            listOf(MedicationInfoEntity(0, "Amlodipine", 30f, 1f, "pill")), listOf(time))
        MarkTreatmentActivity.start(host, time to treatment)
        next(host, MarkTreatmentActivity::class.java)
        val turned = opened.last().recreate().get().also { settle() }
        val medicines = turned.findViewById<RecyclerView>(R.id.rv_treatments)!!
        val column = medicines.parent as ViewGroup
        val name = (0 until column.childCount).map { column.getChildAt(it) }.single { it.id == R.id.tv_name } as TextView
        assertEquals("Morning pills", name.text.toString())
        assertEquals(1, medicines.adapter!!.itemCount)
    }
}
