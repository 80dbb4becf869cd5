/*
 * Inflates and fills the distance header of the map share screen, returning the binding as Any for
 * the caller to cast. Code 0 inflates the motion layout and shows the sport icon, name, date and a
 * four-colour speed gradient. Any other code inflates the train layout, which adds the plan icon,
 * the level group and a title drawn from the view model's plan entity. When goEntity is null, the
 * inflated binding is returned without any data filled in.
 */
package fitness.resultshare

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutMotionDistanceTypeBinding
import com.draratia.databinding.LayoutTrainDistanceTypeBinding
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.GoType
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.fitness.share.item.ResultShareMapFragment
import com.draratia.ui.viewmodel.FitnessResultDetailModel
import com.draratia.ui.viewmodel.TrackViewModel
import app.storage.DateUtils
import app.ui.utils.DensityUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Each instance is tied to one fragment and one layout code, and every invoke inflates that
 * fragment's stub again.
 */
class MapResultBindingFactory(
    private val fragment: ResultShareMapFragment,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val resultBinding = LayoutMotionDistanceTypeBinding.bind(fragment.binding.viewMotionData.inflate())
                fragment.goEntity?.let {
                    // Icon and name come from motionFunType, not from goEntity, although they are
                    // set only when goEntity exists.
                    resultBinding.ivType.setImageResource(fragment.motionFunType.iconRes)
                    resultBinding.tvName.setText(fragment.motionFunType.nameRes)
                    //结束时间为空时使用更新时间
                    resultBinding.tvDate.text = DateUtils.formatDate(it.endTime ?: it.updateTime, "MM/dd, HH:mm")
                    //速度区间
                    val speedTypes = intArrayOf(
                        TrackViewModel.SpeedType.Slow.color,
                        TrackViewModel.SpeedType.Middle.color,
                        TrackViewModel.SpeedType.Quick.color,
                        TrackViewModel.SpeedType.Extreme.color
                    )
                    // The gradient takes the four speed-band colours in order from Slow to
                    // Extreme.
                    resultBinding.viewLevel.setGradientColors(speedTypes)
                }
                return resultBinding
            }
            else -> {
                val resultBinding = LayoutTrainDistanceTypeBinding.bind(fragment.binding.viewTrainData.inflate())
                fragment.goEntity?.let {
                    //结束时间为空时使用更新时间
                    resultBinding.dateText.text = DateUtils.formatDate(it.endTime ?: it.updateTime, "MM/dd, HH:mm")
                    //速度区间
                    val speedTypes = intArrayOf(
                        TrackViewModel.SpeedType.Slow.color,
                        TrackViewModel.SpeedType.Middle.color,
                        TrackViewModel.SpeedType.Quick.color,
                        TrackViewModel.SpeedType.Extreme.color
                    )
                    resultBinding.levelBar.setGradientColors(speedTypes)
                    // The level legend shows only for outdoor plans.
                    resultBinding.groupLevel.visibility = if (it.goType == GoType.PLAN_OUT) View.VISIBLE else View.GONE
                    // The plan icon loads from its URL with corners rounded by 6 dp.
                    Glide.with(resultBinding.typeIcon).load(it.fitnessPlanIconUrl)
                            .apply(RequestOptions().transform(RoundedCorners(DensityUtils.dpToPx(fragment, 6))))
                        .into(resultBinding.typeIcon)
                    // A missing plan entity or trainTitle leaves the name empty at first.
                    val nameText = ((fragment.viewModel() as FitnessResultDetailModel).planEntity.value as FitnessPlanEntity?)?.trainTitle ?: ""
                    resultBinding.nameText.text = nameText
                    ((fragment.viewModel() as FitnessResultDetailModel).planEntity.value as FitnessPlanEntity?)?.also {
                        // Since the name was just set from trainTitle, a non-empty title keeps it;
                        // otherwise, a preset plan shows its day number and a custom plan shows
                        // cusDayPos.
                        if (!TextUtils.isEmpty(resultBinding.nameText.text.toString())) {
                            resultBinding.nameText.text = it.trainTitle ?: ""
                        } else if (!it.isCus) {
                            resultBinding.nameText.text = fragment.getString(R.string.App_Running40, FitnessRepository.getFitnessNumberText(it.dayth))
                        } else {
                            resultBinding.nameText.text = fragment.getString(R.string.App_Fitness_day_pos, it.cusDayPos.toString())
                        }
                    } ?: when (it.fitnessType) {
                        1 -> {
                            resultBinding.nameText.setText(R.string.App_Running37)
                        }
                        2 -> {
                            resultBinding.nameText.setText(R.string.App_Running38)
                        }
                        else -> {}
                    }
                }
                return resultBinding
            }
        }
    }


}
