/*
 * Runs one of several unrelated jobs, chosen by caseIndex, when posted as a Runnable. Branch 6
 * finishes an analytics batch upload and then schedules the next send or a retry. Branch 5 stops a
 * splash screen's animators and fires its pending callback, and branch 4 sets or clears the GMS
 * notification delegate and then completes a TaskCompletionSource. Branches 1 to 3 forward their
 * fields to ad-library helpers, and any other value builds a time-sorted list of medication times
 * still due a reminder. Each branch casts first and second to its own types, so the caller must
 * pass matching objects.
 */
package androidx.work.impl

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import androidx.collection.ArrayMap
import collections.CollectionUtils
import com.applovin.impl.c0_2
import com.applovin.impl.l2_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.MarkEntity
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.db.entity.TreatmentsWithAll
import com.draratia.notification.push.impl.MedicineReminderImpl
import com.draratia.ui.activity.SplashBaseActivity
import app.analytics.EventBatch
import app.analytics.AnalyticsUtils
import app.handlers.DefaultValueFactory
import app.gson.types.StringListToken
import app.telemetry.EventManager
import app.telemetry.EventStore
import app.storage.DateUtils
import app.storage.MmkvHolder
import kotlin.Pair
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * One runnable type for several unrelated tasks; caseIndex picks the branch, and first, second and
 * flag are read differently in each. WorkManager's own kind (0) is in FlagTaskLibraryCopies.kt, left out of the build.
 */
class FlagTask : Runnable {

    /**
     * Values 1 to 6 have their own branch in run. Anything else, including the 7 set by the
     * reminder constructor, runs the medication branch.
     */
    @JvmField
    val caseIndex: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val flag: Boolean

    /**
     * This constructor and the two generic ones below store the same fields; only the order of
     * parameters differs.
     */
    constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.first = first
        this.flag = flag
        this.second = second
    }

    constructor(
        first: Any?,
        flag: Boolean,
        second: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * Fixes caseIndex at 7, so run takes the medication branch. resultList receives the output,
     * and forceRef or force each let already-pushed times count again.
     */
    constructor(
        resultList: ArrayList<*>?,
        reminder: MedicineReminderImpl?,
        forceRef: Ref.BooleanRef?,
        force: Boolean
    ) {
        this.caseIndex = 7
        this.first = resultList
        this.second = forceRef
        this.flag = force
    }

    constructor(first: Any?, second: Any?, flag: Boolean, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.flag = flag
        this.second = second
    }

    override fun run() {
        when(caseIndex){
            6 ->{
                // first is the uploader and second is the batch; flag tells whether the batch was
                // sent.
                val uploader = first as EventManager
                val batch = second as EventBatch?

                    if (flag) {
                        // On success the cached batch is dropped and its events are deleted by
                        // route, then the pending work is cancelled. A null batch throws at
                        // batch!!, the catch only prints the error, and finally still clears
                        // sending so a later send can start.
                        try {
                            uploader.cachedBatch = null

                            (uploader.eventStore.value as EventStore).deleteByIds(batch!!.routes)

                            uploader.cancelPending(batch)
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                        finally {
                            uploader.sending.set(false)
                        }
                    }
                    else{
                        // On failure, only the sending flag is released.
                        uploader.sending.set(false)
                    }



                if(flag){
                    // After a success, any leftover work triggers another send. Leftover work
                    // means a cached batch with routes or a non-empty store, and the send waits
                    // 1000 to 4999 ms, since nextInt(4000) returns 0 to 3999.
                    val recovery = uploader.cachedBatch != null && uploader.cachedBatch!!.routes.size>0
                    if (recovery || (uploader.eventStore.value as EventStore).count2() > 0) {
                        val delay = 1000 + AnalyticsUtils.RANDOM
                            .nextInt(4000)
                            .toLong()

                        uploader.schedule(delay.toInt(), -105)
                    }
                }else{
                    // 重试算法
                    if (uploader.failCount < 5) {
                        // failCount counts up from its current value. Starting from 0, this allows
                        // five retries, each after a random 1000 to 4999 ms delay, and after that
                        // no more are scheduled from here.
                        uploader.failCount++
                        val delay = 1000 + AnalyticsUtils.RANDOM
                            .nextInt(4000)
                            .toLong()

                        uploader.schedule(delay.toInt(), -106)
                    }

                }
            }
            5 ->{
                val scene = first as SplashBaseActivity
                scene.cancelAnimators()

                // The callback is invoked with flag and then set to null, so running this task
                // again cannot call it a second time.
                val finishThen = second as Ref.ObjectRef<Function1<Boolean, Unit>?>
                finishThen.element?.invoke(flag)
                finishThen.element = null
            }
            4 ->{
                val context = first as Context?
                val task = second as TaskCompletionSource<Any?>
                try {
                    // Continues only when the calling uid equals this app's uid. The early return
                    // still passes through finally.
                    if (Binder.getCallingUid() != context!!.applicationInfo.uid) {
                        Log.e("FirebaseMessaging","error configuring notification delegate for package ${context.packageName}")
                        return
                    }

                    // Marks the proxy as initialized in shared preferences before the delegate is
                    // changed.
                    val editor = context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                    editor.putBoolean(
                        "proxy_notification_initialized",
                        true
                    )
                    editor.apply()
                    val manager =
                        context.getSystemService(NotificationManager::class.java)!!
                    if (flag) {
                        manager.setNotificationDelegate("com.google.android.gms")
                    } else {
                        // 仅当代理仍为 GMS 时才清除
                        if ("com.google.android.gms" == manager.notificationDelegate) {
                            // The delegate is cleared only while GMS still holds it, so a delegate
                            // set by anyone else stays in place.
                            manager.setNotificationDelegate(null)
                        }
                    }
                } finally {
                    // Completes the task on every path, including the failed uid check, a null
                    // context and any exception, so a waiter is never left pending. If the result
                    // was already set, trySetResult returns false instead of throwing.
                    task.trySetResult(null)
                }
            }
            3 ->{
                // Branches 3, 2 and 1 only pass flag, first and second on to l2_2 and c0_2.
                l2_2.H(flag,first as MaxAdRequestListener?,second as String?);
            }
            2 ->{
                l2_2.A(flag,first as MaxAdRevenueListener?,second as MaxAd?);
            }
            1 ->{
                c0_2.a(first as c0_2?,flag,second as Runnable?)
            }
            else ->{
                // Loads every treatment and keeps only those for which isNotOutOfDate is true.
                val treatments = SQLDatabase.getInstance().getTreatmentsDao().query()
                val timeMap = ArrayMap<MedicationTimeEntity, TreatmentsWithAll>()
                val validList = ArrayList<TreatmentsWithAll>()
                for (treatment in treatments) {
                    if (treatment.isNotOutOfDate()) {
                        validList.add(treatment)
                    }
                }

                for (all in validList) {
                    for (entity in all.medicationTimeList) {
                        // 查找该时间点未打卡或今天打卡的记录
                        val markList = all.markList
                        // For each time, the first mark with the same target id is used, provided
                        // it is either unmarked (markTime 0) or was made today.
                        var mark: MarkEntity? = null
                        if (markList != null) {
                            for (item in markList) {
                                if (item.targetTimeId != entity.id) {
                                    continue
                                }
                                if (item.markTime != 0L &&
                                    !DateUtils.isSameDay(item.markTime, System.currentTimeMillis())
                                ) {
                                    continue
                                }
                                mark = item
                                break
                            }
                        }

                        // 开启且未处理的时间点，未推送过或强制时加入
                        if (entity.isOn && mark?.getCurRealState() == null &&
                            (!(MmkvHolder.getObject(
                                "MedicationPushIdList",
                                StringListToken(),
                                false,
                                DefaultValueFactory(14)
                            ) as ArrayList<*>)
                                .contains(MedicineReminderImpl.buildKey(all.treatment.id, entity.id, entity.time))
                                    || (second as Ref.BooleanRef).element || flag)
                        ) {
                            // A time is kept when it is on and its mark is missing or has no
                            // current real state. Its buildKey key must also be absent from the
                            // stored MedicationPushIdList, unless forceRef or flag is set. The
                            // push list is read again for every time.
                            timeMap[entity] = all
                        }
                    }
                }

                // Times are sorted by their time value, so 8:00 comes before 9:00, and each is
                // paired with its treatment.
                val keyList = CollectionUtils.toList(timeMap.keys)
                val sortedList =
                    CollectionUtils.sortedWith(compareBy<MedicationTimeEntity> { it.time }, keyList) as List<MedicationTimeEntity>

                // The caller's list is cleared only after all the work above, then refilled in
                // sorted order.
                val resultList = first as ArrayList<Any?>
                resultList.clear()

                sortedList.forEach {
                    val all = timeMap[it]
                    if (all != null) {
                        resultList.add(Pair(it, all))
                    }
                }
            }
        }


    }


}
