/*
 * Handles results delivered to the fitness screens; kind chooses the screen and the type of value
 * expected, and a mismatched activity or value fails its cast. Kind 0 sends a finished workout
 * either to a map snapshot or to the detail screen. Kind 1 fills the result detail screen from a
 * stored workout and its points. Other kinds load training plan data or show a network error.
 */
package com.draratia.ui.activity.fitness

import android.view.View
import app.fitness.FitnessGoActionHandler
import androidx.lifecycle.lifecycleScope
import app.calc.StepMetrics
import com.facebook.appevents.UnitConversion
import com.google.android.gms.maps.model.LatLng
import com.healthapplines.android.stepcounter.R
import com.draratia.business.health.model.BrandType
import com.draratia.db.entity.FitnessGoDetailEntity
import com.draratia.db.entity.FitnessGoWithAll
import com.draratia.db.entity.FitnessLocalType
import com.draratia.db.entity.GoType
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.view.FitnessDataView
import com.draratia.ui.viewmodel.PageDetailData
import app.events.FitnessGoSnapshot
import app.format.StringHelpers
import kotlinx.coroutines.launch
import geo.GeoUtils as DensityUtils
import numbers.NumberUtils
import app.prefs.AppPrefs
import app.ui.PulseAnimationHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers

/** Callbacks shared by the fitness screens; [kind] selects which one runs. */
class FitnessResultCallback(val activity: BaseActivity<*>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val goEntity = (value as FitnessGoSnapshot).entity
                val goActivity = activity as FitnessGoActivity
                // A snapshot is taken only when none has been done yet and a map exists. Otherwise
                // the detail screen opens directly, and when it finishes, action handler 2 runs on
                // the workout screen.
                if (!goActivity.snapshotDone && goActivity.googleMap != null) {
                    val overCallback = FitnessOverCallback(goActivity, goEntity)
                    goActivity.lifecycleScope.launch(Dispatchers.IO) {
                        goActivity.doSnapshot(overCallback)
                    }
                } else {
                    FitnessResultDetailActivity.startDirect(goActivity, goEntity, false, onFinish = { FitnessGoActionHandler(goActivity, 2).invoke() })
                }
            }
            1 -> {
                val all = value as FitnessGoWithAll
                val resultActivity = activity as FitnessResultDetailActivity
                resultActivity.goEntity = all.fitnessGoEntity
                // The stored motionFunType is used as an index into the enum constants; a missing
                // entity or value picks the first constant.
                resultActivity.motionType = MotionTrackActivity.MotionFunType.values()[resultActivity.goEntity?.motionFunType ?: 0]
                if (resultActivity.goEntity?.goType == GoType.GENERAL) {
                    EventReport.reportEvent("Sports_Result_Show", Pair("From", resultActivity.motionType.name))
                }
                else {
                    EventReport.reportEventName("Workout_Complete_Show")
                }
                resultActivity.fitnessGoDetailsList = all.fitnessGoDetailsList
                // Here the elvis default counts a null entity as GENERAL, unlike the check above,
                // which sends a null entity to the else branch.
                if (resultActivity.goEntity?.goType ?: GoType.GENERAL == GoType.GENERAL) {
                    EventReport.reportEventName("Step_ResultDetail_Show")
                }
                else {
                    EventReport.reportEvent("Plan_ResultDetail_Show", Pair("From", if (resultActivity.goEntity?.fitnessType ?: 1 == 1) "Walking" else "Running"), Pair("From", if (resultActivity.goEntity?.goType ?: GoType.PLAN_OUT == GoType.PLAN_OUT) "Outdoor" else "Machine"))
                }
                val binding = resultActivity.mViewBind
                binding.flLoading.visibility = View.GONE
                binding.lavLoading.cancelAnimation()
                val latLngs = mutableListOf<LatLng>()
                val durations = resultActivity.durations
                // Clearing durations first stops repeated deliveries from appending to earlier
                // values.
                durations.clear()
                if (all.fitnessGoDetailsList.isNotEmpty()) {
                    val iterator = all.fitnessGoDetailsList.iterator()
                    while (iterator.hasNext()) {
                        val detail: FitnessGoDetailEntity = iterator.next()
                        val latitude = detail.latitude?.toDouble()
                        val longitude = detail.longitude?.toDouble()
                        // Points with a missing coordinate, or one that is exactly zero, are
                        // skipped. Each kept point adds its duration, so durations and latLngs
                        // stay index aligned.
                        if (latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0) {
                            latLngs.add(LatLng(latitude, longitude))
                            durations.add(detail.curDuration)
                        }
                    }
                }
                val stepNum = resultActivity.goEntity!!.stepNum
                // For the GOOGLE brand, distance comes from the stored value. Otherwise it is the
                // path length over the kept points, or, with no points, it is derived from the
                // step count. The stored value is divided by 1000 and rounded to two places, so
                // 5234 gives 5.23.
                val distance = if (resultActivity.goEntity?.brandType == BrandType.GOOGLE) {
                    NumberUtils.round((resultActivity.goEntity?.distance?.toFloat() ?: 0f) / 1000f, 2)
                }
                else if (latLngs.isNotEmpty()) {
                    DensityUtils.pathDistance(latLngs).toFloat()
                }
                else {
                    StepMetrics.stepsToKm(stepNum)
                }
                resultActivity.totalDistance = distance
                val distanceText = UnitConversion.convertDistance(0, distance, AppPrefs.company, 2).toString()
                binding.fvData.type = FitnessDataView.Type.Result
                FitnessDataView.setData(binding.fvData, resultActivity.motionType, all.fitnessGoEntity.stepNum, resultActivity.totalDistance, all.fitnessGoEntity.duration)
                // Only non-machine workouts with at least one kept point get a live route. Machine
                // workouts, and workouts without points, fall to the static image branch below.
                if (all.fitnessGoEntity.goType != GoType.PLAN_MACHINE && latLngs.isNotEmpty()) {
                    // Skipping the route load on a finishing or destroyed activity avoids starting
                    // map work for a screen that is going away.
                    if (!(resultActivity.isFinishing || resultActivity.isDestroyed)) {
                        resultActivity.lifecycleScope.launch(Dispatchers.IO) {
                            resultActivity.loadRouteAndMap()
                        }
                    }
                    if (all.fitnessGoEntity.goType == GoType.GENERAL) {
                        resultActivity.motionDataBinding.value.tvDistance.text = distanceText
                        resultActivity.motionDataBinding.value.tvUnit.text = AppPrefs.motionLabelC
                        // Achievement progress is recorded only when the launching intent sets
                        // keyIsFromHistory to false; a missing extra counts as true and records
                        // nothing.
                        if (!resultActivity.intent.getBooleanExtra("keyIsFromHistory", true)) {
                            AchieveRepository.motionComplete(resultActivity.motionType, resultActivity.totalDistance)
                        }
                    }
                    else {
                        resultActivity.trainDataBinding.value.distanceText.text = distanceText
                        resultActivity.trainDataBinding.value.unitText.text = AppPrefs.motionLabelC
                        if (!resultActivity.intent.getBooleanExtra("keyIsFromHistory", true)) {
                            AchieveRepository.trainComplete()
                        }
                    }
                }
                else {
                    // The GOOGLE brand gets a fixed run image. Other brands get a treadmill image
                    // picked by AppPrefs.userGender, where 0 selects the man variant.
                    if (all.fitnessGoEntity.brandType == BrandType.GOOGLE) {
                        binding.ivMap.setImageResource(R.drawable.run_map)
                    }
                    else {
                        binding.ivMap.setImageResource(if (AppPrefs.userGender == 0) R.drawable.treadmill_man_bg else R.drawable.treadmill_woman_bg)
                    }
                    resultActivity.trainDataBinding.value.distanceText.text = distanceText
                    resultActivity.trainDataBinding.value.unitText.text = AppPrefs.motionLabelC
                    binding.ivLocationFull.visibility = View.GONE
                    if (!resultActivity.intent.getBooleanExtra("keyIsFromHistory", true)) {
                        AchieveRepository.trainComplete()
                    }
                }
                // When checkPromoteDirectly is false, a CUSTOM_PLAN workout calls congratulate on
                // an IO coroutine instead of running the promotion check. A null entity, or any
                // other local type, still checks promotion.
                if (resultActivity.checkPromoteDirectly) {
                    AchieveRepository.checkBePromoted(resultActivity)
                }
                else {
                    val goEntity = resultActivity.goEntity
                    if (goEntity == null || goEntity.fitnessLocalType != FitnessLocalType.CUSTOM_PLAN) {
                        AchieveRepository.checkBePromoted(resultActivity)
                    }
                    else {
                        resultActivity.lifecycleScope.launch(Dispatchers.IO) {
                            resultActivity.congratulate(goEntity)
                        }
                    }
                }
                // Machine workouts hide the llAlt row.
                if (all.fitnessGoEntity.goType == GoType.PLAN_MACHINE) {
                    binding.icData.llAlt.visibility = View.GONE
                }
                // Each divider line follows the visibility of its row.
                binding.icData.llCarbonEmission.visibility = if (resultActivity.motionType == MotionTrackActivity.MotionFunType.Cycling) View.VISIBLE else View.GONE
                binding.icData.ivLineCarbonEmission.visibility = if (binding.icData.llCarbonEmission.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                if (binding.icData.llCarbonEmission.visibility == View.VISIBLE) {
                    // Emission is distance times 120, in grams when AppPrefs.company is 0. A
                    // distance of 5 gives 600 g; otherwise 600 times 0.00220462 rounds to 1.323
                    // lb.
                    val emission = distance * 120f
                    // 0.00220462 converts grams to pounds for imperial units
                    val emissionText = StringHelpers.concatFloat(if (AppPrefs.company == 0) NumberUtils.round(emission, 3) else NumberUtils.round(emission * 0.00220462f, 3), if (AppPrefs.company == 0) "g" else "lb")
                    binding.icData.tvCarbonEmission.text = emissionText
                }
                // Any exception in these three lines is swallowed, leaving whatever text the views
                // already held.
                try {
                    binding.icData.tvStep.text = stepNum.toString() + resultActivity.getString(R.string.FunSteps_step)
                    // Cadence divides steps by the duration in minutes. For example, 3000 steps
                    // over 1,800,000 ms is 30 minutes, which gives 100.
                    binding.icData.tvStepFrequency.text = (stepNum.toFloat() / (resultActivity.goEntity!!.duration.toFloat() / TimeUnit.MINUTES.toMillis(1L))).toInt().toString() + resultActivity.getString(R.string.App_Motion_28)
                    // Stride multiplies distance by 100000 and divides by steps, so a distance of
                    // 2 over 2500 steps gives 80 before unit conversion.
                    binding.icData.tvStepStride.text = UnitConversion.convertLength(0, distance * 100000 / stepNum.toFloat(), AppPrefs.company, 3).toString() + AppPrefs.motionLabelA
                }
                catch (e: Exception) {
                }
                // The steps row shows only for Run, and stride shows for Run or Walk. The
                // frequency row and its divider follow stride visibility, so Walk shows frequency
                // without the steps row.
                binding.icData.llStep.visibility = if (resultActivity.motionType == MotionTrackActivity.MotionFunType.Run) View.VISIBLE else View.GONE
                binding.icData.ivLineStep.visibility = if (binding.icData.llStep.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                binding.icData.llStepStride.visibility = if (resultActivity.motionType == MotionTrackActivity.MotionFunType.Run || resultActivity.motionType == MotionTrackActivity.MotionFunType.Walk) View.VISIBLE else View.GONE
                binding.icData.ivLineStepStride.visibility = if (binding.icData.llStepStride.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                binding.icData.llStepFrequency.visibility = if (binding.icData.llStepStride.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                binding.icData.ivLineStepFrequency.visibility = if (binding.icData.llStepStride.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
            2 -> {
                // A null result is ignored here; only non-null data loads the plan state on an IO
                // coroutine.
                val data = value as PageDetailData?
                if (data != null) {
                    val readyActivity = activity as TrainFitnessReadyActivity
                    readyActivity.lifecycleScope.launch(Dispatchers.IO) {
                        readyActivity.loadPlanState(data)
                    }
                }
            }
            else -> {
                // Null data shows the network error view and sets a debounced refresh click that
                // requests the training detail for trainId again. Non-null data loads the plan and
                // hides that view.
                val data = value as PageDetailData?
                val readyActivity = activity as TrainFitnessReadyNewActivity
                if (data != null) {
                    readyActivity.lifecycleScope.launch(Dispatchers.IO) {
                        readyActivity.loadFitnessPlan(data)
                    }
                    readyActivity.mViewBind.clNetError.visibility = View.GONE
                }
                else {
                    readyActivity.mViewBind.clNetError.visibility = View.VISIBLE
                    PulseAnimationHelper.setDebouncedClickListener(readyActivity.mViewBind.tvRefresh) { readyActivity.viewModel.reqTrainDetail(readyActivity.trainId) }
                }
            }
        }
    }
}
