/*
 * Dispatches one-argument callbacks from many screens. The integer action is fixed when the
 * handler is built, and it decides what the stored target and the incoming argument are cast to.
 * Most branches do a single UI step: they click a view, dismiss a dialog, finish or start an
 * activity, or save a flag. Actions 5 and 6 fill a workout share page from a saved record, using
 * the same point filtering and distance rule. Every branch returns Unit except action 12, which
 * returns the wrapped function's result.
 */
package app.dialog.callback

import android.util.Log
import android.Manifest
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.PermissionRequestBuilder
import com.facebook.appevents.UnitConversion
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.business.pribenia.PribeNiaListActivity
import com.draratia.business.pribenia.PhotoAlbumActivity
import com.draratia.business.pribenia.ScanCommonTipsDialog
import com.draratia.business.health.model.BrandType
import com.draratia.business.pressure.model.PressureBean
import com.draratia.business.pressure.ui.PressureResultActivity
import com.draratia.business.video.VideoRepository
import com.draratia.business.video.ui.VideoActivity
import com.draratia.business.video.ui.VideoReportInputDialog
import com.draratia.databinding.ActivityMeasureResultBinding
import com.draratia.databinding.ActivityPermNotifyFsiBinding
import com.draratia.databinding.DialogMusicAppPerGuideBinding
import com.draratia.databinding.FragmentHeartRateRecordBinding
import com.draratia.databinding.FragmentPressureBinding
import com.draratia.databinding.FragmentStepBinding
import com.draratia.databinding.FragmentVideoBinding
import com.draratia.databinding.LayoutMotionDistanceTypeBinding
import com.draratia.databinding.LayoutTrainDistanceTypeBinding
import com.draratia.db.entity.FitnessGoWithAll
import com.draratia.db.entity.GoType
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.notification.activity.BasePushActivity
import com.draratia.report.EventReport
import com.draratia.step.ui.StepDetailsActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.fitness.share.ShareCoverResource
import com.draratia.ui.activity.fitness.share.item.ResultShareDataFragment
import com.draratia.ui.activity.fitness.share.item.ResultShareMapFragment
import com.draratia.ui.activity.heartrate.HeartRateHowActivity
import com.draratia.ui.activity.othersetting.OtherSettingActivity
import com.draratia.ui.activity.permission.StepPermissionGuideActivity
import com.draratia.ui.activity.recipe.RecipeActivity
import com.draratia.ui.activity.science.ScienceActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.dialog.NotifyConfirmGuideDialog
import com.draratia.ui.dialog.PwbSportLevelBottomDialog
import com.draratia.ui.dialog.StepDetailRecommendDialog
import com.draratia.ui.dialog.StepReportDialog
import com.draratia.ui.view.FitnessDataView
import com.draratia.ui.view.SettingsItemView
import com.tencent.mmkv.MMKV
import app.activity.ActivityTracker
import app.calc.StepMetrics
import geo.GeoUtils as DensityUtils
import app.listener.OptionsClickListener
import app.player.PlayerListener
import app.player.core.PlayerController
import app.video.player.PlayerWrapper
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import tasks.TaskRunnable
import java.io.File
import kotlin.random.Random

/**
 * Single-argument callback shared by several screens; [action] selects what is done with [target].
 */
class ViewActionHandler(
    val target: Any?,
    val action: Int
) : (Any?) -> Any? {

    // The sport level adapter always uses action 2, whatever is passed.
    constructor(adapter: PwbSportLevelBottomDialog.ItemAdapter, ignored: Int) : this(adapter as Any?, 2)

    /**
     * Casts happen here, not at construction, so an action paired with the wrong target or
     * argument type fails only when the callback fires, with a ClassCastException. Any action
     * outside 0 to 28, negative ones included, falls through to the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when(action) {
            // The argument is never read. Firing tvOpen's click means this callback behaves
            // exactly like pressing the open button itself.
            0 -> {
                ((target) as DialogMusicAppPerGuideBinding).tvOpen.performClick()
                return Unit

            }
            1 -> {
                val dialog: NotifyConfirmGuideDialog = target as NotifyConfirmGuideDialog
                // A bare cast like this only checks the argument type. It throws for null or for
                // any non-View value, and the value is then unused. The same pattern repeats in
                // the branches below.
                arg as View
                run {
                    // The callback is called with true, then cleared before dismiss() runs, so the
                    // field is already null by the time the dialog closes.
                    dialog.onDismissCallback?.invoke(true)
                    dialog.onDismissCallback = null
                    dialog.dismiss()
                    return Unit
                }

            }
            2 -> {
                arg as View
                (target as PwbSportLevelBottomDialog.ItemAdapter).javaClass
                return Unit

            }
            3 -> {
                arg as View
                ((target) as StepDetailRecommendDialog).dismiss()
                return Unit

            }
            4 -> {
                arg as View
                val dialog: StepReportDialog = target as StepReportDialog
                // The date passed is now minus 86,400,000 ms (24 × 60 × 60 × 1000), formatted with
                // the ISO pattern, which gives the previous calendar day. At 00:30 that is
                // yesterday's date. The dialog's context must be an AppCompatActivity or the cast
                // throws.
                StepDetailsActivity.Companion.start(dialog.context as AppCompatActivity, DateUtils.formatMillisWithPattern(TimeUtils.now() - 1000 * 60 * 60 * 24, DateUtils.isoDatePattern), StepDetailsActivity.Source.Home)
                // The state-loss variant does not throw if the host's state was already saved once
                // the new activity starts.
                dialog.dismissAllowingStateLoss()
                return Unit

            }
            5 -> {
                // The argument is one saved workout together with its list of detail points.
                val entity: FitnessGoWithAll = arg as FitnessGoWithAll
                val fragment: ResultShareDataFragment = target as ResultShareDataFragment
                val tempList: MutableList<LatLng> = ArrayList<LatLng>()
                fragment.goEntity = entity.fitnessGoEntity
                // motionFunType is stored as an index into the enum's values. A null index falls
                // back to 0; for example, 2 picks the third constant. An index past the end
                // throws.
                fragment.motionFunType = MotionTrackActivity.MotionFunType.values().get(fragment.goEntity?.motionFunType
                        ?: 0)
                fragment.details = entity.fitnessGoDetailsList
                val binding = fragment.binding
                val durationList = fragment.durationList
                // Clearing first stops a reused fragment from keeping old entries. After the loop,
                // durationList holds exactly one curDuration per point kept in tempList.
                durationList.clear()
                if (entity.fitnessGoDetailsList.isNotEmpty()) {
                    for (i in entity.fitnessGoDetailsList) {
                        // A point missing either coordinate is skipped. A point with either
                        // coordinate exactly 0.0 is dropped too, so (0.0, 12.5) never reaches the
                        // route.
                        val lat = i.latitude?.toDouble() ?: continue
                        val lng = i.longitude?.toDouble() ?: continue
                        if (lat != 0.0 && lng != 0.0) {
                            tempList.add(LatLng(lat, lng))
                            durationList.add(i.curDuration)
                        }
                    }
                }
                // goEntity was just set from entity.fitnessGoEntity, so it is non-null here unless
                // that field itself is null.
                val stepNum = fragment.goEntity!!.stepNum
                val distance =
                        if (tempList.isNotEmpty()) DensityUtils.calculateDistance(tempList).toFloat() else StepMetrics.stepsToKm(stepNum.toFloat())
                // The same distance value feeds both the text label and the bind call below, so
                // the label and the data view always agree.
                val distanceStr = UnitConversion.convertDistance(0, distance, AppPrefs.company, 2).toString()
                val type = FitnessDataView.Type.Result
                val fitnessData = binding.fitnessData
                fitnessData.setType(type)
                // Only this branch passes the two extra true flags. Action 6 binds the same values
                // without them.
                fitnessData.bind(fragment.motionFunType, entity.fitnessGoEntity.stepNum, distance, entity.fitnessGoEntity.duration, true, true)
                StepApp.flavor
                binding.tvUnit.text = AppPrefs.getDistanceUnit()
                binding.tvMotionFunType.setText(fragment.motionFunType.nameRes)
                binding.tvDistance1.text = distanceStr
                if (fragment.goEntity != null) {
                    val endTime = fragment.goEntity?.endTime
                    // endTime is preferred; updateTime is used only when endTime is null. The
                    // pattern shows month/day, then hour:minute.
                    binding.tvDate.text = DateUtils.formatMillisAsDate((endTime
                            ?: fragment.goEntity!!.updateTime), "MM/dd, HH:mm")
                }
                var coverPath: String? = null
                val motionFunType = fragment.motionFunType
                // The resource check runs before cachedResource is read. If no type code is mapped
                // for this motion type, the filter compares against 3.
                ShareCoverResource.checkResource()
                val validList = ShareCoverResource.cachedResource?.list?.filter {
                    it.type_param == (ShareCoverResource.motionTypeCodes[motionFunType] ?: 3)
                }
                if (!validList.isNullOrEmpty()) {
                    // Random.nextInt(size) picks an index from 0 to size − 1, so three matches
                    // give 0, 1 or 2, and repeated visits may show different covers. The file name
                    // is the image URL's hash code plus .png inside the cover directory.
                    coverPath = "${ShareCoverResource.getCoverDir()}/${validList.get(Random.nextInt(validList.size)).img_url.hashCode()}.png"
                }

                // coverPath stays null when nothing matched. In that case ivCover is left
                // untouched, and the file's existence is not checked before loading.
                if (!TextUtils.isEmpty(coverPath)) {
                    Glide.with(binding.ivCover).load(File(coverPath!!)).into(binding.ivCover)
                }
                return Unit

            }
            // The same record parsing as action 5, but filling the map-style share page.
            6 -> {
                val entity: FitnessGoWithAll = arg as FitnessGoWithAll
                val fragment: ResultShareMapFragment = target as ResultShareMapFragment
                val tempList: MutableList<LatLng> = ArrayList<LatLng>()
                fragment.goEntity = entity.fitnessGoEntity
                fragment.motionFunType = MotionTrackActivity.MotionFunType.values().get(fragment.goEntity?.motionFunType
                        ?: 0)
                fragment.details = entity.fitnessGoDetailsList
                val binding = fragment.binding
                val durationList = fragment.durationList
                durationList.clear()
                if (entity.fitnessGoDetailsList.isNotEmpty()) {
                    for (i in entity.fitnessGoDetailsList) {
                        val lat = i.latitude?.toDouble() ?: continue
                        val lng = i.longitude?.toDouble() ?: continue
                        if (lat != 0.0 && lng != 0.0) {
                            tempList.add(LatLng(lat, lng))
                            durationList.add(i.curDuration)
                        }
                    }
                }
                val stepNum = fragment.goEntity!!.stepNum
                val distance =
                        if (tempList.isNotEmpty()) DensityUtils.calculateDistance(tempList).toFloat() else StepMetrics.stepsToKm(stepNum.toFloat())
                val distanceStr = UnitConversion.convertDistance(0, distance, AppPrefs.company, 2).toString()
                val type = FitnessDataView.Type.Result
                val fitnessData = binding.fitnessData
                fitnessData.setType(type)
                fitnessData.bind(fragment.motionFunType, entity.fitnessGoEntity.stepNum, distance, entity.fitnessGoEntity.duration)
                // A saved track image is used only for non-PLAN_MACHINE workouts that have a
                // non-empty trackPath. Otherwise a bundled picture is shown: run_map for GOOGLE
                // brand records, or else a treadmill image where userGender 0 picks the man
                // version and any other value picks the woman version.
                if (entity.fitnessGoEntity.goType != GoType.PLAN_MACHINE &&
                        !entity.fitnessGoEntity.trackPath.isNullOrEmpty()) {
                    entity.fitnessGoEntity.trackPath?.let {
                        Glide.with(fragment.requireContext()).load(File(it)).into(fragment.binding.ivMap)
                    }
                } else {
                    if (entity.fitnessGoEntity.brandType == BrandType.GOOGLE) {
                        binding.ivMap.setImageResource(R.drawable.run_map)
                    } else {
                        binding.ivMap.setImageResource(if (AppPrefs.userGender == 0) {
                            R.drawable.treadmill_man_bg
                        } else {
                            R.drawable.treadmill_woman_bg
                        })
                    }
                }
                // GENERAL workouts write the distance into the start-marker layout; every other
                // type writes into the end-marker layout. Reading a lazy value creates it on first
                // use, and the cast throws if it holds another binding type.
                if (entity.fitnessGoEntity.goType == GoType.GENERAL) {
                    (fragment.startMarkerLazy.value as LayoutMotionDistanceTypeBinding).tvDistance.text = distanceStr
                    (fragment.startMarkerLazy.value as LayoutMotionDistanceTypeBinding).tvUnit.text = AppPrefs.getDistanceUnit()
                } else {
                    (fragment.endMarkerLazy.value as LayoutTrainDistanceTypeBinding).distanceText.text = distanceStr
                    (fragment.endMarkerLazy.value as LayoutTrainDistanceTypeBinding).unitText.text = AppPrefs.getDistanceUnit()
                }
                return Unit

            }
            7 -> {
                arg as View
                ((target) as FragmentPressureBinding).addButton.performClick()
                return Unit

            }
            8 -> {
                // The cast allows null, but the !! below throws on a null list.
                val list = arg as List<PressureBean>?
                val activity: PressureResultActivity = target as PressureResultActivity
                LogUtil.log(Log.ASSERT, "==PressureResultActivity==" + activity.bloodPressureEntity?.cid + " " + list, null, false)
                // Records are matched by cid. Because Kotlin's == treats null == null as true, a
                // missing bloodPressureEntity matches any bean whose blood is null.
                val pressureBean = list!!.find { it.blood?.cid == activity.bloodPressureEntity?.cid }
                // If the shown record is no longer in the list, the result screen closes.
                if (pressureBean == null) {
                    activity.finish()
                } else {
                    // The result screen has no list adapter: it reloads its own data instead.
                    activity.refreshViewModel()
                }
                return Unit

            }
            9 -> {
                arg as View
                val activity: HeartRateHowActivity = target as HeartRateHowActivity
                // The click event records the activity's current style before the screen closes.
                EventReport.reportEventWithPairs("HR_HowToUse_IGOT_Click",
                        Pair("Style", activity.styleHolder.style))
                activity.finish()
                return Unit

            }
            10 -> {
                // The Boolean's value is never read. The task's run() is called directly on the
                // calling thread.
                arg as Boolean
                (target as TaskRunnable).run()
                return Unit

            }
            11 -> {
                arg as View
                val activity = target as BasePushActivity
                // The click only has an effect when the keyguard check passes; otherwise the
                // screen stays open.
                if (activity.isKeyguardBypassed()) {
                    activity.fadeOutAndFinish()
                }
                return Unit

            }
            12 -> {
                // The argument is ignored, and the wrapped function's return value is passed
                // straight back to the caller.
                return (target as Function0<Any?>).invoke()
            }
            13 -> {
                arg as View
                ((target) as ActivityMeasureResultBinding).viewIndex.clLock.performClick()
                return Unit

            }
            14 -> {
                arg as View
                ((target) as FragmentHeartRateRecordBinding).tvAdd.performClick()
                return Unit

            }
            15 -> {
                val item: SettingsItemView = target as SettingsItemView
                // The number is shown as plain text in colour c5. For example, 12 becomes "12".
                item.setContent((arg as Int).toString(), R.color.c5)
                return Unit

            }
            16 -> {
                arg as View
                (target as FragmentStepBinding).tvDate.performClick()
                return Unit

            }
            17 -> {
                val enabled = arg as Boolean
                val activity: OtherSettingActivity = target as OtherSettingActivity
                run {
                    try {
                        // Both calls use a safe call, so a missing cmpOptionsItem makes this a
                        // no-op. Any exception is swallowed and the branch still returns Unit.
                        activity.binding.cmpOptionsItem?.isVisible = enabled
                        activity.binding.cmpOptionsItem?.setUpNoIcon("CMP Options", OptionsClickListener(activity, 4))
                    } catch (e: Exception) {
                        return Unit
                    }
                    return Unit
                }

            }
            18 -> {
                arg as View
                // The course screen opens from whichever activity is on top, not from the target.
                // If that activity is not an AppCompatActivity, nothing happens.
                val activity = ActivityTracker.getTopActivity()
                if (activity is AppCompatActivity) {
                    val course = target as TrainCourse
                    // Course type 2 opens the ready screen; every other type opens the detail
                    // screen.
                    if (course.type == 2) {
                        TrainFitnessReadyActivity.start(activity, course.id)
                    } else {
                        TrainDetailActivity.start(activity, course.id)
                    }
                }
                return Unit

            }
            19 -> {
                arg as View
                ((target) as ActivityPermNotifyFsiBinding).pager.currentItem = 0
                ((target) as ActivityPermNotifyFsiBinding).llyPre.isVisible = false
                return Unit

            }
            20 -> {
                arg as View
                val activity: StepPermissionGuideActivity = target as StepPermissionGuideActivity
                run {
                    EventReport.reportEventName("Permission_Health_Guid_IKnow_Click")
                    // The splash-skip flag is set before the permission screen is launched, and
                    // the guide's acknowledged flag is set before the activity finishes.
                    StepApp.skipBackToFontSplash = true
                    PermissionRequestBuilder.startPermissionActivity(activity, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION))
                    StepPermissionGuideActivity.IKnowStepPermission = true
                    activity.finish()
                    return Unit
                }

            }
            21 -> {
                val player: PlayerController = arg as PlayerController
                val listener: PlayerListener = target as PlayerListener
                (player as PlayerWrapper).addListener(listener)
                return Unit

            }
            22 -> {
                arg as View
                val activity: RecipeActivity = target as RecipeActivity
                run {
                    activity.finish()
                    return Unit
                }

            }
            23 -> {
                arg as View
                val activity: VideoActivity = target as VideoActivity
                run {
                    activity.finish()
                    return Unit
                }

            }
            24 -> {
                arg as View
                val binding: FragmentVideoBinding = target as FragmentVideoBinding
                run {
                    // The guide is hidden and its animation paused first, so it vanishes even if
                    // saving the setting fails.
                    binding.llGuide.isVisible = false
                    binding.lavGuide.pauseAnimation()
                    VideoRepository.showVideoGuide = false
                    try {
                        // If the holder has no instance, the default MMKV store is used instead.
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("KEY_SHOW_VIDEO_GUIDE", false)
                    } catch (e: Exception) {
                        // A failed write is only printed. Because the in-memory flag is already
                        // false, the guide stays hidden for the rest of this process.
                        e.printStackTrace()
                        return Unit
                    }
                    return Unit
                }

            }
            25 -> {
                arg as View
                (target as VideoReportInputDialog).dismiss()
                return Unit

            }
            26 -> {
                arg as View
                val activity: ScienceActivity = target as ScienceActivity
                run {
                    activity.finish()
                    return Unit
                }

            }
            27 -> {
                arg as View
                (target as PribeNiaListActivity).onBackPressed()
                return Unit

            }
            28 -> {
                // Every motion event, whether down, move or up, triggers a scan, because the
                // event's action is never checked.
                arg as MotionEvent
                (target as PhotoAlbumActivity).scanCroppedImage()
                return Unit

            }
            else -> {
                // The fallback for every unlisted action, including negative values and any value
                // above 28.
                arg as View
                (target as ScanCommonTipsDialog).dismiss()
                return Unit
            }
        }
    }
}
