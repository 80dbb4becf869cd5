/*
 * Supplies the views for one section of a long fitness result share page, chosen by the integer
 * kind. Kinds 0 to 5 and 7 inflate one of the fragment's stubs, wrap it in a generated binding and
 * fill in dates, titles, units or gradient colors from the fragment's state. Kind 6 and every
 * other value build a RecyclerView adapter instead and attach it to a list inside a binding the
 * fragment already holds. The result is typed Any, so callers must cast it to the type that
 * matches the kind they asked for.
 */
package fitness.resultshare

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutFitnessResultAltBinding
import com.draratia.databinding.LayoutFitnessResultBardurBinding
import com.draratia.databinding.LayoutFitnessResultKmdurBinding
import com.draratia.databinding.LayoutFitnessResultSpeedBinding
import com.draratia.databinding.LayoutFitnessResultStepFrequencyBinding
import com.draratia.databinding.LayoutMotionDistanceTypeBinding
import com.draratia.databinding.LayoutTrainDistanceTypeBinding
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.GoType
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.fitness.share.item.ResultShareLongDataFragment
import com.draratia.ui.viewmodel.FitnessResultDetailModel
import com.draratia.ui.viewmodel.TrackViewModel

import app.storage.DateUtils
import app.ui.PulseAnimationHelper
import app.fitness.BarDurItemClickListener
import app.prefs.AppPrefs
import app.ui.utils.DensityUtils
import com.draratia.repository.FitnessRepository

// 按 kind 返回对应的视图绑定或适配器
class ResultShareBindingSupplier(
    val fragment: ResultShareLongDataFragment,
    val kind: Int,
) : () -> Any {
    /**
     * Every branch of the when returns, so the method's result is always whatever its branch
     * built. Nothing runs after the when.
     */
    override fun invoke(): Any {
        val f = fragment
        when (kind) {
            0 -> {
                // The stub is inflated before the entity check, so with no goEntity the layout
                // still appears but icon, name, date and gradient keep their layout defaults.
                val bind = LayoutMotionDistanceTypeBinding.bind(f.binding.viewMotionData.inflate())
                val fg = f.goEntity ?: return bind

                bind.ivType.setImageResource(f.motionFunType.iconRes)
                bind.tvName.setText(f.motionFunType.nameRes)

                // 有结束时间时用结束时间，否则用更新时间
                bind.tvDate.setText(
                    DateUtils.formatMillisAsDate(
                        fg.endTime ?: fg.updateTime,
                        "MM/dd, HH:mm"
                    )
                )

                // 设置渐变色
                val colors = intArrayOf(
                    TrackViewModel.SpeedType.Slow.color,
                    TrackViewModel.SpeedType.Middle.color,
                    TrackViewModel.SpeedType.Quick.color,
                    TrackViewModel.SpeedType.Extreme.color
                )
                // The colors run from slow to extreme, the same four entries that kind 1 uses for
                // its level bar.
                bind.viewLevel.setGradientColors(colors)
                return bind
            }
            1 -> {
                val trainBinding = LayoutTrainDistanceTypeBinding.bind(f.binding.viewTrainData.inflate())
                // The flag is set straight after inflation and before the entity check, so it is
                // true even when no data is filled in.
                f.trainRendered = true

                val fg = f.goEntity
                if (fg != null) {
                    trainBinding.dateText.setText(
                        DateUtils.formatMillisAsDate(
                            fg.endTime ?: fg.updateTime,
                            "MM/dd, HH:mm"
                        )
                    )
                    val colors = intArrayOf(
                        TrackViewModel.SpeedType.Slow.color,
                        TrackViewModel.SpeedType.Middle.color,
                        TrackViewModel.SpeedType.Quick.color,
                        TrackViewModel.SpeedType.Extreme.color
                    )
                    trainBinding.levelBar.setGradientColors(colors)
                    // The level group is visible only for PLAN_OUT sessions and gone for every
                    // other go type.
                    trainBinding.groupLevel.visibility =
                        if (fg.goType == GoType.PLAN_OUT) View.VISIBLE else View.GONE

                    // The icon is loaded with corners rounded to 6dp, converted to pixels for the
                    // fragment's screen density.
                    trainBinding.typeIcon.let { view ->
                        Glide.with(view).load(fg.fitnessPlanIconUrl)
                            .apply(
                                RequestOptions().transform(
                                    RoundedCorners(DensityUtils.dpToPx(f, 6))
                                )
                            ).into(view)
                    }
                    // The name comes from the view model's current plan value. It is read here and
                    // again below, so both reads see the same plan unless the value changes in
                    // between.
                    val plan = f.viewModel().planEntity.value

                    val nameText = plan?.trainTitle ?: ""

                    // If there is no plan or no train title, the text is set to the empty string.
                    // That empty text is what selects the fallback titles below.
                    trainBinding.nameText.text = nameText
                    val nowPlan: FitnessPlanEntity? =
                        f.viewModel().planEntity.value
                    if (nowPlan != null) {
                        // A non-empty title is kept. An empty one is replaced by a generated
                        // label. For example, a plan with a null trainTitle, isCus false and dayth
                        // 3 gets App_Running40 formatted with getFitnessNumberText(3).
                        if (!TextUtils.isEmpty(trainBinding.nameText.text.toString())) {
                            trainBinding.nameText.text = nowPlan.trainTitle ?: ""
                        } else {
                            if (!nowPlan.isCus) {
                                trainBinding.nameText.text = f.getString(
                                    R.string.App_Running40,
                                    FitnessRepository.getFitnessNumberText(nowPlan.dayth)
                                )
                            } else {
                                trainBinding.nameText.text = f.getString(
                                    R.string.App_Fitness_day_pos,
                                    nowPlan.cusDayPos.toString()
                                )
                            }
                        }
                    } else {
                        // 没有计划时按运动类型显示标题
                        when (fg.fitnessType) {
                            // Any fitnessType other than 1 or 2 leaves the name as the empty
                            // string set earlier.
                            1 -> trainBinding.nameText.setText(R.string.App_Running37)
                            2 -> trainBinding.nameText.setText(R.string.App_Running38)
                        }
                    }

                }
                return trainBinding
            }
            2 -> {
                val alt = LayoutFitnessResultAltBinding.bind(f.binding.vsAlt.inflate())
                val motionLabel = AppPrefs.getMotionLabelD()

                // The title is built as the localized label, then "/", then the motion unit label
                // from preferences.
                alt.tvTitle.text = f.getString(R.string.App_Running71) + "/" + motionLabel
                return alt
            }
            3 -> {
                val speedBinding = LayoutFitnessResultSpeedBinding.bind(
                    f.binding.vsHourSpeed.inflate()
                )
                val speedUnit = AppPrefs.getSpeedUnit()
                // The speed unit from preferences is shown in parentheses after the title.
                speedBinding.tvTitle.text = f.getString(R.string.App_Motion_40) + "(" + speedUnit + ")"
                return speedBinding
            }
            4 -> {
                val stepFrequencyBinding = LayoutFitnessResultStepFrequencyBinding.bind(
                    f.binding.vsStepFrequency.inflate()
                )
                stepFrequencyBinding.tvTitle.text =
                    f.getString(R.string.App_Motion_41) + "(" + f.getString(R.string.App_Motion_28) + ")"
                return stepFrequencyBinding
            }
            5 -> {
                val bind = LayoutFitnessResultBardurBinding.bind(f.binding.vsBarDur.inflate())

                // Nested scrolling is turned off so this list does not take part in the nested
                // scrolling of an enclosing scroll container.
                bind.rvBarDur.isNestedScrollingEnabled = false
                return bind
            }
            6 -> {
                // This branch reads barDurBinding, so the kind 5 layout must already hold rvBarDur
                // before kind 6 runs.
                val adapter = FitnessResultDetailActivity.RvBarDurAdapter()
                f.barDurBinding.value.rvBarDur.layoutManager =
                    LinearLayoutManager(f.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                f.barDurBinding.value.rvBarDur.adapter = adapter

                // A blank view 36dp wide and 178dp tall is added at header position 0, which
                // leaves a leading gap in the horizontal list.
                View(f.requireContext()).let {
                    it.layoutParams = ViewGroup.LayoutParams(
                        DensityUtils.dpToPx(f, 36),
                        DensityUtils.dpToPx(f, 178)
                    )
                    adapter.addHeaderView(it, 0, 0)
                }

                // Each long press creates a new BarDurItemClickListener with 1 and forwards the
                // press to it. Returning true consumes the long press.
                adapter.setOnItemLongClickListener { a, v, p -> BarDurItemClickListener(adapter, 1).onItemClick(a, v, p); true }
                return adapter
            }
            7 -> {
                val bind = LayoutFitnessResultKmdurBinding.bind(f.binding.vsKmDur.inflate())

                bind.rvKmDur.isNestedScrollingEnabled = false
                // The second part of the km layout is always hidden here.
                bind.llPart2.visibility = View.GONE
                // Taps on the detail row pass through the debounced helper to a
                // LongDataResultObserver created with kind 6.
                PulseAnimationHelper.setDebouncedClickListener(
                    bind.llDetail,
                    LongDataResultObserver(f, 6)
                )
                return bind
            }
            else -> {
                // This branch catches 8 and any other value, negative ones included. It uses
                // kmDurBinding, so the kind 7 layout is needed first.
                val adapter = FitnessResultDetailActivity.RvKmDurAdapter()
                f.kmDurBinding().rvKmDur.layoutManager =
                    LinearLayoutManager(f.requireContext(), LinearLayoutManager.VERTICAL, false)
                f.kmDurBinding().rvKmDur.adapter = adapter
                return adapter
            }
        }
    }
}
