package app.bmi

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.ActivityNavigator
import app.prefs.AppPrefs
import app.ui.PulseAnimationHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutBmiResultRightHeadBinding
import com.draratia.databinding.LayoutTrainCourseFooterBinding
import com.draratia.db.entity.WeightEntity
import com.draratia.model.DataType
import com.draratia.report.EventReport
import com.draratia.ui.activity.bodyfat.BodyFatCalculateActivity
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.bmi.BMICalculateResultActivity

class BmiResultAction(
    private val activity: BMICalculateResultActivity,
    private val actionId: Int
) : () -> Any? {
    /**
     * Each action id selects one branch; the result is whatever that branch yields, such as a
     * binding, an adapter, a parsed entity or Unit.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> activity.finish()
            1 -> {
                EventReport.reportEventWithPairs("BMI_BodyFatRate_Click", Pair("From", "HintWindow"))
                val gender = AppPrefs.userGender
                val birthDate = AppPrefs.beBornTime
                val height = AppPrefs.userHeight
                val currentWeight = AppPrefs.userWeight
                // The body fat screen opens prefilled with the stored gender, birth time, height
                // and weight before this screen closes.
                BodyFatCalculateActivity.start(activity, "BMIHintWindow", gender, birthDate, height, currentWeight)
                activity.finish()
            }
            2 -> activity.updateReminderBell()
            3 -> {
                // Explicit Unit keeps this branch's result uniform with the other side-effect
                // branches.
                activity.binding.rightHead.root.visibility = View.GONE
                Unit
            }
            4 -> {
                ActivityNavigator.openActivity(activity, BMICalculateActivity::class)
                activity.finish()
            }
            5 -> {
                val dataString = activity.getIntent().getStringExtra("key_data")
                // Parses the "key_data" extra into a WeightEntity; the cast allows null.
                com.blankj.utilcode.util.GsonUtils.getGson().fromJson(dataString, WeightEntity::class.java) as WeightEntity?
            }
            6 -> {
                // The share icon and the bell get debounced listeners with click actions 0 and 1.
                val headBinding = LayoutBmiResultRightHeadBinding.inflate(activity.layoutInflater)
                headBinding.ivShare.let { PulseAnimationHelper.setDebouncedClickListener(it, BmiResultClickAction(activity, 0)) }
                headBinding.lottieBell.let { PulseAnimationHelper.setDebouncedClickListener(it, BmiResultClickAction(activity, 1)) }
                headBinding
            }
            else -> {
                val adapter = BMICalculateResultActivity.RvAdapter()
                adapter.C(DataType.Data.ordinal, R.layout.item_train_course)
                adapter.w = false
                activity.binding.recyclerView.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
                // The spacing decoration is added only once, so running this branch again does not
                // stack extra spacing.
                if (activity.binding.recyclerView.getItemDecorationCount() <= 0) {
                    activity.binding.recyclerView.addItemDecoration(BMICalculateResultActivity.SpaceItemDecoration())
                }
                activity.binding.recyclerView.setAdapter(adapter)
                val footerBinding = LayoutTrainCourseFooterBinding.inflate(activity.layoutInflater)
                // The footer's count view is debounced and routed to click action 6.
                adapter.d(footerBinding.root, -1, 1)
                footerBinding.tvCount.let { PulseAnimationHelper.setDebouncedClickListener(it, BmiResultClickAction(activity, 6)) }
                adapter.setOnItemClickListener(com.tradplus.ads.base.common.a_2(activity, 21))
                adapter
            }
        }
    }
}
