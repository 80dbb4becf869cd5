/*
 * Serves as one callback shared by several screens: caseIndex picks the branch, and value,
 * position and host are cast to different types in each branch. Branch 1 moves the selected day in
 * a planner date pager. Branch 6 and the default branch add or edit a reminder time in a water or
 * medication time list. Branches 5 and 4 open a fitness plan from two different list views, and
 * branch 3 pushes a fetched list into ScienceViewModel. Every branch that completes returns Unit.
 */
package androidx.room.support

import action.StartAction
import android.content.ContentValues
import android.view.View
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import collections.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.ui.PlaningFragment
import com.draratia.business.medicine.CreateTreatmentActivity
import com.draratia.db.entity.ArticlesDao_Impl
import com.draratia.db.entity.MedicationTimeEntity
import com.draratia.model.DrinkWaterTime
import com.draratia.model.FitnessPlanBean
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import com.draratia.ui.activity.water.WaterSetActivity
import com.draratia.ui.viewmodel.ScienceViewModel
import com.draratia.model.ScienceBean
import com.draratia.ui.viewmodel.WaterSetViewModel
import com.draratia.ui.widget.fitness.CustomFitnessRecommendView
import com.draratia.ui.widget.fitness.CustomFitnessView
import com.draratia.report.EventReport
import page.plan.data.PagePlaningDateData
import kotlinx.coroutines.CoroutineScope
import kotlin.Pair
import kotlin.Unit

class ListItemFunction : Function1<Any?, Any?>{

    /**
     * Picks the branch in invoke. Values 1, 3, 4, 5 and 6 have their own code, and any other
     * value, such as 0 or 2, runs the medication-time branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Cast per branch to one of these: a PagePlaningDateData, a DrinkWaterTime or
     * MedicationTimeEntity that may be null, one of two fitness adapters, or a CoroutineScope that
     * is only checked for null.
     */
    @JvmField
    val value: Any?
    @JvmField
    val position: Int
    /**
     * The object that owns the list: the date pager adapter, the water or treatment activity, a
     * fitness view holder, or ScienceViewModel.
     */
    @JvmField
    val host: Any?

    constructor(value: Any?, position: Int, host: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.value = value
        this.position = position
        this.host = host
    }

    /**
     * Stores the same four fields as the constructor above; only the order of host and position
     * differs, which gives each constructor its own parameter signature.
     */
    constructor(value: Any?, host: Any?, position: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.value = value
        this.host = host
        this.position = position
    }

    /**
     * arg is the clicked View in branches 1, 4 and 5. It is the picked time in milliseconds in
     * branch 6 and the default branch, and the fetched list or null in branch 3.
     */
    override fun invoke(arg: Any?): Any? {
        when(caseIndex){
            1 -> {
                val itemView = arg as View
                // 点击事件
                val data = value as PagePlaningDateData
                // A disabled day, or the day already selected, is ignored, so no page is redrawn.
                if (!data.isEnable || data.isSelect) {
                    return Unit
                }
                val holder = host as PlaningFragment.DatePagerAdapter
                val listener = holder.holder
                // If the pager has no holder, the click changes nothing, not even data.isSelect.
                if (listener != null) {
                    val adapter = listener.adapter
                    // The old selection is found through the adapter's weekIndex and dayIndex and
                    // cleared first, so only one day stays marked.
                    val selDayData =
                        (adapter.weeks[adapter.weekIndex] as MutableList<PagePlaningDateData>)[adapter.dayIndex]
                    selDayData.isSelect = false

                    // Redraws the page holding the old selection; the clicked page is redrawn
                    // after the new date is stored.
                    adapter.notifyItemChanged(adapter.weekIndex)
                    data.isSelect = true

                    val selectDate = data.date
                    val fragment = listener.fragment
                    // fragment!! throws if the holder has no fragment. selectedDate is set before
                    // showCoursesByDate, which receives the same date.
                    fragment!!.selectedDate = selectDate
                    adapter.notifyItemChanged(position)
                    fragment.showCoursesByDate(selectDate)
                }
                return Unit
            }
            6 ->{
                val timeValue = arg as Long
                // A non-null oldTime is an existing entry, and it is edited in place before the
                // add or the redraw.
                val oldTime = value as DrinkWaterTime?
                if (oldTime != null) {
                    oldTime.time = timeValue
                }
                val activity = host as WaterSetActivity
                // A negative position means add mode. Otherwise the entry at position was already
                // changed above, and only its row is redrawn.
                if (position < 0) {

                    // 同一分钟内已有时间则不再添加
                    for (listData in activity.timeAdapter.data) {
                        // Both times are cut to whole minutes by integer division. For example,
                        // 3,630,000 ms and 3,659,999 ms both give 60, so the second one is refused
                        // with a toast.
                        if (timeValue / (60 * 1000) == ((listData as DrinkWaterTime).time) / (60 * 1000)) {
                            ToastUtils.showShort(R.string.App_Setting_Complete)
                            return Unit
                        }
                    }

                    // Reuses oldTime when one is given; otherwise it builds a new entry from the
                    // picked time and true.
                    val newTime = oldTime ?: DrinkWaterTime(timeValue, true)
                    activity.timeAdapter.addData(newTime)

                    val viewModel = activity.viewModel as WaterSetViewModel
                    // Saves the full adapter list after the add, so the stored times match what
                    // the list shows.
                    WaterSetViewModel.saveWaterTimes(activity.timeAdapter.data)
                    ToastUtils.showShort(R.string.App_RecordNotice_AddSuccess)

                    return Unit
                }
                activity.timeAdapter.notifyItemChanged(position)
                return Unit
            }
            5 -> {
                val itemView = arg as View

                // value is the fitness adapter, and host is the row's holder, which only supplies
                // the Context for the launch.
                val fitnessAdapter = value as CustomFitnessView.FitnessAdapter

                // 点击事件
                val data = fitnessAdapter.items[position]
                val plan = data.fitnessPlanWithAll
                // A row without fitnessPlanWithAll does nothing and reports no event.
                if (plan != null) {
                    FitnessReadyActivity.start(
                        (host as CustomFitnessView.FitnessHolder).root.context,
                        plan,
                        // Once the plan is unlocked its row is redrawn without the lock.
                        { fitnessAdapter.notifyItemChanged(position) }
                    )

                    EventReport.reportEvent(
                        "Sum_StartTraining_Use",
                        Pair("From", "Train")
                    )
                }
                return Unit
            }
            4 ->{
                val itemView = arg as View

                // Same flow as branch 5, but the plan starts with StartAction(3) instead of a
                // redraw callback, and the event reports From as Weather.
                val data = (value as CustomFitnessRecommendView.FitnessAdapter).items[position]
                val plan = data.fitnessPlanWithAll
                if (plan != null) {

                    FitnessReadyActivity
                        .start(
                            (host as CustomFitnessRecommendView.FitnessHolder).rootView.context,
                            plan,
                            StartAction(3)
                        )

                    EventReport.reportEvent(
                        "Sum_StartTraining_Use",
                        Pair("From", "Weather")
                    )
                }
                return Unit
            }
            3 -> {
                // The CoroutineScope in value is used only in the null check, and position is read
                // as a count limit.
                val updateLiveData = value as CoroutineScope?
                val fitnessId = position
                val requestResult = arg as ArrayList<*>?

                val holder = host as ScienceViewModel
                // A null scope or a null result sets errorCode to -1 and leaves scienceList
                // unchanged.
                if (updateLiveData != null && requestResult!=null) {
                    val data = ArrayList<Any?>()
                    // A value of -1 keeps the whole result. Any other value passes position + 1 as
                    // the count to CollectionUtils.take; for example, 2 passes 3.
                    if (fitnessId == -1){
                        data.addAll(requestResult)
                    }else{
                        data.addAll(CollectionUtils.take(requestResult, fitnessId + 1) as Collection<Any?>)
                    }

                    // The new copy is posted to scienceList, not requestResult itself.
                    holder.scienceList.setValue(data as ArrayList<ScienceBean>)

                } else {
                    holder.errorCode.setValue(-1)
                }
                return Unit
            }
            else -> {
                val timeValue = arg as Long
                // Same add-or-edit flow as branch 6, here for MedicationTimeEntity rows owned by
                // CreateTreatmentActivity.
                val oldTime = value as MedicationTimeEntity?
                if (oldTime != null) {
                    oldTime.time = timeValue
                }
                val activity = host as CreateTreatmentActivity
                if (position < 0) {

                    // 同一分钟内已有时间则不再添加
                    for (listData in activity.timeAdapter.data) {
                        if (timeValue / (60 * 1000) == ((listData as MedicationTimeEntity).time) / (60 * 1000)) {
                            ToastUtils.showShort(R.string.App_Setting_Complete)
                            return Unit
                        }
                    }

                    // A new entity is built with 0 as its first argument. Unlike branch 6, this
                    // branch saves nothing; only the list is updated.
                    val newTime = oldTime ?: MedicationTimeEntity(0, timeValue, true)
                    activity.timeAdapter.addData(newTime)

                    ToastUtils.showShort(R.string.App_RecordNotice_AddSuccess)

                    return Unit
                }
                activity.timeAdapter.notifyItemChanged(position)
                return Unit
            }
        }
    }
}
