/*
 * Runs one setup or action step of the fitness result detail screen, chosen by an index fixed at
 * construction. Being a () -> Any?, an instance can be passed as a no-argument callback and
 * returns whatever its branch yields. Most indexes call inflate() on a view held by
 * activity.mViewBind, bind the result, fill it from activity.goEntity or the preferences, and
 * return the binding. Indexes 9 and 11 instead attach list adapters to the bindings returned by
 * activity.getBarDurBinding() and getKmDurBinding(). Index 4 asks the view model to delete the
 * entry and hands it a new instance with index 5, which finishes the activity.
 */
package app.fitness

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.ui.setDebouncedClickListener
import app.ui.utils.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.healthapplines.android.stepcounter.R
import com.draratia.business.health.model.BrandType
import com.draratia.databinding.LayoutFitnessResultAltBinding
import com.draratia.databinding.LayoutFitnessResultBardurBinding
import com.draratia.databinding.LayoutFitnessResultKmdurBinding
import com.draratia.databinding.LayoutFitnessResultSpeedBinding
import com.draratia.databinding.LayoutFitnessResultStepFrequencyBinding
import com.draratia.databinding.LayoutMotionDistanceTypeBinding
import com.draratia.databinding.LayoutTrainDistanceTypeBinding
import com.draratia.db.entity.FitnessLocalType
import com.draratia.db.entity.GoType
import com.draratia.repository.FitnessRepository
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.viewmodel.FitnessResultDetailModel
import com.draratia.ui.viewmodel.TrackViewModel

/**
 * Indexes outside 0 to 11 run the promotion check in AchieveRepository.
 */
class MotionDeleteListener(
    val activity: FitnessResultDetailActivity,
    val index: Int
) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (index) {
            // The icon and name come from activity.motionType and the date from the entity's start
            // time. With a null goEntity the layout is still inflated and returned, but left
            // unfilled.
            0 -> LayoutMotionDistanceTypeBinding.bind(activity.mViewBind.viewMotionData.inflate()).also { v ->
                val entity = activity.goEntity
                if (entity != null) {
                    v.ivType.setImageResource(activity.motionType.iconRes)
                    v.tvName.setText(activity.motionType.nameRes)
                    val dateText: CharSequence =
                        DateUtils.formatMillisAsDate(entity.startTime, "MM/dd, HH:mm")
                    v.tvDate.text = dateText
                    // The level bar gradient runs through the four speed colors from Slow to
                    // Extreme, in the same order as index 1.
                    v.viewLevel.setGradientColors(
                        intArrayOf(
                            TrackViewModel.SpeedType.Slow.color,
                            TrackViewModel.SpeedType.Middle.color,
                            TrackViewModel.SpeedType.Quick.color,
                            TrackViewModel.SpeedType.Extreme.color
                        )
                    )
                }
            }
            1 -> LayoutTrainDistanceTypeBinding.bind(activity.mViewBind.viewTrainData.inflate()).also {
                val entity = activity.goEntity
                if (entity != null) {
                    val dateText: CharSequence = DateUtils.formatMillisAsDate(
                        entity.startTime,
                        "MM/dd, HH:mm"
                    )
                    it.dateText.text = dateText
                    it.levelBar.setGradientColors(
                        intArrayOf(
                            TrackViewModel.SpeedType.Slow.color,
                            TrackViewModel.SpeedType.Middle.color,
                            TrackViewModel.SpeedType.Quick.color,
                            TrackViewModel.SpeedType.Extreme.color
                        )
                    )
                    // The level group is shown only for outdoor plans and removed from layout for
                    // every other goType.
                    it.groupLevel.visibility =
                        if (entity.goType == GoType.PLAN_OUT) View.VISIBLE else View.GONE

                    // GOOGLE brand entries use a fixed map icon. Other entries load the plan icon
                    // URL through Glide, with corners rounded by 6 dp converted to pixels.
                    if (entity.brandType == BrandType.GOOGLE) {
                        it.typeIcon.setImageResource(R.drawable.run_map)
                    } else {
                        Glide.with(it.typeIcon)
                            .load(entity.fitnessPlanIconUrl)
                            .apply(RequestOptions().transform(RoundedCorners(DensityUtils.dpToPx(activity, 6))))
                            .into(it.typeIcon)
                    }
                    // When a plan exists, its title wins. TRAIN plans show their train title,
                    // built-in plans a string formatted with the day number text, and custom plans
                    // one formatted with cusDayPos.
                    val planEntity = (activity.viewModel as FitnessResultDetailModel).planEntity.value
                    if (planEntity != null) {
                        if (planEntity.fitnessLocalType == FitnessLocalType.TRAIN) {
                            it.nameText.text = planEntity.trainTitle
                        } else if (!planEntity.isCus) {
                            it.nameText.text = activity.getString(
                                R.string.App_Running40,
                                FitnessRepository.getFitnessNumberText(planEntity.dayth)
                            )
                        } else {
                            it.nameText.text = activity.getString(
                                R.string.App_Fitness_day_pos,
                                planEntity.cusDayPos.toString()
                            )
                        }
                    } else {
                        // Without a plan, fitnessType 1 and 2 pick fixed names; any other value
                        // leaves the name text as inflated.
                        when (entity.fitnessType) {
                            1 -> it.nameText.setText(R.string.App_Running37)
                            2 -> it.nameText.setText(R.string.App_Running38)
                        }
                    }
                }
            }
            2 -> {
                // Hides the ad container; this branch yields Unit.
                activity.mViewBind.viewAd.root.visibility = View.GONE
            }
            // The altitude-chart title appends the motion unit label from the preferences in
            // parentheses.
            3 -> LayoutFitnessResultAltBinding.bind(activity.mViewBind.vsAlt.inflate()).also { v ->
                v.tvTitle.text =
                    "${activity.getString(R.string.App_Running71)}(${AppPrefs.getMotionLabelD()})"

            }
            4 -> {
                // With no entity nothing is deleted and the screen stays open. Otherwise the
                // delete call receives MotionDeleteListener(activity, 5) as its follow-up, which
                // closes the screen once the model invokes it.
                activity.goEntity?.apply {
                    (activity.viewModel as FitnessResultDetailModel).deleteEntity(
                        this.id,
                        MotionDeleteListener(activity, 5)
                    )
                }
                // Unit is returned explicitly because the apply call would otherwise yield the
                // entity or null.
                Unit
            }
            5 -> activity.finish()
            // The title appends the speed unit from the preferences, matching the unit used
            // elsewhere for speed.
            6 -> LayoutFitnessResultSpeedBinding.bind(activity.mViewBind.vsHourSpeed.inflate()).also {
                it.tvTitle.text = "${activity.getString(R.string.App_Motion_40)}(${AppPrefs.getSpeedUnit()})"
            }
            7 -> LayoutFitnessResultStepFrequencyBinding.bind(activity.mViewBind.vsStepFrequency.inflate())
                .also {
                    it.tvTitle.text =
                        "${activity.getString(R.string.App_Motion_41)}(${activity.getString(R.string.App_Motion_28)})"
                }
            8 -> LayoutFitnessResultBardurBinding.bind(activity.mViewBind.vsBarDur.inflate()).also {
                // Nested scrolling is turned off so the bar list does not take part in nested
                // scrolling with its parent.
                it.rvBarDur.isNestedScrollingEnabled = false
            }
            9 -> activity.getBarDurBinding().run {
                FitnessResultDetailActivity.RvBarDurAdapter().also { rvKmDurAdapter ->
                    rvBarDur.layoutManager =
                        LinearLayoutManager(
                            activity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    rvBarDur.adapter = rvKmDurAdapter
                    // A blank header 36 dp wide and 178 dp tall is inserted at position 0, ahead
                    // of the bars. Item clicks go to a BarDurItemClickListener built with the
                    // adapter and index 0.
                    val headView = View(activity)
                    headView.layoutParams =
                        ViewGroup.LayoutParams(
                            DensityUtils.dpToPx(activity, 36),
                            DensityUtils.dpToPx(activity, 178)
                        )
                    rvKmDurAdapter.addHeaderView(headView, 0, 0)
                    rvKmDurAdapter.setOnItemClickListener(BarDurItemClickListener(rvKmDurAdapter, 0))
                }
            }
            10 -> LayoutFitnessResultKmdurBinding.bind(activity.mViewBind.vsKmDur.inflate()).also {
                // The km duration block starts hidden. Clicks on llDetail go through a debounced
                // listener to ResultDetailCallback with index 6.
                it.root.visibility = View.GONE
                it.kmDurList.isNestedScrollingEnabled = false
                it.llDetail.setDebouncedClickListener(
                    ResultDetailCallback(
                        activity,
                        6
                    )
                )
            }
            11 -> activity.getKmDurBinding().run {
                FitnessResultDetailActivity.RvKmDurAdapter().also { rvKmDurAdapter ->
                    kmDurList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    kmDurList.adapter = rvKmDurAdapter
                }
            }
            else -> {
                AchieveRepository.checkBePromoted(activity)
            }
        }
    }
}
