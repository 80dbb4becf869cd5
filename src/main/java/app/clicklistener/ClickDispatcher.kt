package app.clicklistener

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.calc.StepMetrics
import app.clickhandler.ViewHolderClickHandler
import collections.CollectionUtils
import app.core.ActivityCallback
import app.core.AppUpdateChecker
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.dialog.callback.CustomPopupWindow
import app.events.AppUtils
import app.events.CommonUtils
import app.fitness.MotionDeleteListener
import popup.ClickPopupWindow
import app.ui.utils.DensityUtils as ScreenUtils
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import app.strings.ResourceHelper
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.blankj.utilcode.util.GsonUtils
import com.facebook.FacebookButtonBase
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.internal.WebDialog
import com.frame.work.base.fragment.BaseDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.healthapplines.android.stepcounter.R
import com.draratia.business.pribenia.PhotoAlbumActivity
import com.draratia.business.pribenia.ScanCommonTipsDialog
import com.draratia.business.medicine.MarkTreatmentActivity
import com.draratia.business.medicine.TreatmentFinishActivity
import com.draratia.business.medicine.TreatmentListActivity
import com.draratia.databinding.ActivityTreatmentListBinding
import com.draratia.databinding.LayoutBmiShareBinding
import com.draratia.databinding.LayoutBodyFatShareBinding
import com.draratia.db.entity.GoType
import com.draratia.db.entity.WeightEntity
import com.draratia.repository.IgnoredVersionTypeToken
import com.draratia.report.EventReport
import com.draratia.ui.activity.VersionUpdateActivity
import com.draratia.ui.activity.WaitingDevActivity
import com.draratia.ui.activity.bodyfat.BodyFatCalculateResultActivity
import com.draratia.ui.activity.bmi.BaseBMICalculateResultActivity
import com.draratia.ui.activity.customized.CustomizedProgressActivity
import com.draratia.ui.activity.customized.CustomizedTrainingActivity
import com.draratia.ui.activity.fitness.FitnessGuideActivity
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.track.MotionFinishActivity
import com.draratia.ui.activity.water.WaterSetActivity
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.dialog.BatteryIgnoringDialog
import com.draratia.ui.dialog.DeleteMotionDialog
import com.draratia.ui.dialog.NotifyConfirmGuideDialog
import com.draratia.ui.dialog.StepReportDialog
import com.draratia.ui.dialog.TargetStepsDialog
import com.draratia.ui.viewmodel.HealthyModel
import com.tp.adx.sdk.InnerMediaVideoMgr
import com.tp.adx.sdk.InnerSplashMgr

/** Shared click listener; [kind] selects the action that is run against [target]. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Each kind casts target to one type, so a kind paired with a target of another type fails
     * with ClassCastException on the first click; any kind outside 0 to 27 falls to the dialog
     * dismiss at the end.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> InnerMediaVideoMgr.b(target as InnerMediaVideoMgr, v)
            1 -> (target as InnerSplashMgr).a(v)
            2 -> Navigation.findNavController(v).navigate(target as NavDirections)
            3 -> (target as MotionFinishActivity).finish()
            4 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            6 -> (target as WebDialog).cancel()
            8 -> (target as WaterSetActivity).showTimePicker(null, -1)
            9 -> {
                EventReport.logEvent("Update_Later_Click")
                (target as VersionUpdateActivity).finish()
                // The update screen is finished before the follow-up work, so the callback below
                // runs after finish has been requested, not after the activity is gone.
                val listener = VersionUpdateActivity.updateCallback
                if (listener != null) {
                    val checker = (listener as ActivityCallback).target as AppUpdateChecker
                    val checkVersion = checker.checkVersion
                    // Load the versions the user already chose to skip
                    val ignored = ArrayList<Any?>()
                    try {
                        // Stored entries are indexed from 0 to count - 1; a count of 0 leaves the
                        // list empty, and any read or parse failure keeps the entries read so far.
                        val count = MmkvHolder.getInt("key_ignore_version_array_index", false)
                        for (index in 0 until count) {
                            val json = MmkvHolder.getString("key_ignore_version$index", false)
                            // Empty slots are skipped rather than added, so the list holds only
                            // parsed entries.
                            if (!TextUtils.isEmpty(json)) {
                                val gson = GsonUtils.getGson()
                                ignored.add(gson.fromJson(json, IgnoredVersionTypeToken().type))
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    val versions = CollectionUtils.toArrayList(ignored)
                    // Only optional updates with a non-empty version are remembered, and a version
                    // already in the list is not added twice; e.g. ignoring "2.1" a second time
                    // leaves the stored list unchanged.
                    if (!TextUtils.isEmpty(checkVersion.version) && checkVersion.isNotForce() &&
                        !CollectionUtils.contains(versions, checkVersion.version)
                    ) {
                        // The non-null assertion rests on the isEmpty check above having passed
                        // for the same value.
                        val version = checkVersion.version!!
                        versions.add(version)
                        // The merged list goes to key_ignore_version, while the load above reads
                        // indexed key_ignore_version0, key_ignore_version1 and so on up to the
                        // stored count.
                        MmkvHolder.putList("key_ignore_version", versions, false)
                    }
                    // For a full-force update the host activity is closed as well, so "later"
                    // leaves no usable screen behind.
                    if (checkVersion.isFullForce()) {
                        checker.activity.finish()
                    }
                    val callback = checker.resultCallback
                    // The callback is told false whether or not the version was recorded.
                    callback?.invoke(false)
                }
            }
            10 -> (target as WaitingDevActivity).finish()
            11 -> {
                EventReport.logEvent("BodyFatRate_Calculate_Share_Click")
                val activity = target as BodyFatCalculateResultActivity
                val binding = LayoutBodyFatShareBinding.inflate(activity.layoutInflater)
                val weightLazy = activity.weightEntityLazy
                // The lazy weight entity is read three times; each read must yield a WeightEntity
                // or the cast throws.
                binding.tvDate.text = (weightLazy.value as WeightEntity).date
                val weightText = androidx.camera.core.StringJoins.concat(
                    activity.getString(R.string.FunSteps_weight), ":",
                    AppPrefs.toWeightString((weightLazy.value as WeightEntity).weight)
                )
                binding.tvWeight.text = weightText
                val weight = (weightLazy.value as WeightEntity).weight
                val resultView = binding.bodyFatResult
                resultView.setBodyFatUI(weight)
                resultView.setShareUi()
                // Lay the share card out off-screen at screen width before drawing it
                val width = ScreenUtils.getScreenWidth()
                val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                // Card height is 7/6 of the screen width; on a 1080 px screen this is 1260 px.
                val height = (width * 1.1666666666666667).toInt()
                val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                val root: View = binding.root
                // The inflated binding is never attached to a window, so it must be measured and
                // laid out by hand before draw, or its size stays 0 and no bitmap is made.
                root.measure(widthSpec, heightSpec)
                root.layout(0, 0, width, height)
                val bitmap: Bitmap? = try {
                    // A zero-sized root or a failing bitmap allocation yields null, and the share
                    // is then silently skipped.
                    if (root.width != 0 && root.height != 0) {
                        val created = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                        root.draw(Canvas(created))
                        created
                    } else {
                        null
                    }
                } catch (ex: Exception) {
                    null
                }
                if (bitmap != null) {
                    // The app name is trimmed before it prefixes the file name, e.g. "Name_"
                    // followed by the formatted date and ".png".
                    val appName = activity.getString(R.string.walk_app_name).trim().toString()
                    activity.startActivity(
                        AppUtils.createShareIntent(
                            activity,
                            AppUtils.saveBitmapToCache(
                                activity, bitmap,
                                androidx.credentials.provider.TextHelpers.join(
                                    appName, "_",
                                    DateUtils.formatDate(System.currentTimeMillis(), "yyy-MM-dd"), ".png"
                                )
                            )
                        )
                    )
                }
            }
            12 -> {
                val window: PopupWindow = target as ClickPopupWindow
                // Dismiss only runs while showing, so a second tap on an already closed window
                // does nothing.
                if (window.isShowing) {
                    window.dismiss()
                }
            }
            13 -> {
                val activity = target as BaseBMICalculateResultActivity<*>
                val binding = LayoutBmiShareBinding.inflate(activity.layoutInflater)
                binding.tvDate.text = activity.weightEntity.date
                val weightText = androidx.camera.core.StringJoins.concat(
                    activity.getString(R.string.FunSteps_weight), ":",
                    AppPrefs.toWeightString(activity.weightEntity.weight)
                )
                binding.tvWeight.text = weightText
                val model = activity.viewModel as HealthyModel
                val entity = activity.weightEntity
                val level = HealthyModel.getBmiLevel(entity, model)
                val levelLayout = binding.viewChart
                // Show the marker that matches the BMI level
                val indicator: AppCompatImageView = if (level == HealthyModel.BMILevel.Low1) {
                    levelLayout.ivLow1
                } else if (level == HealthyModel.BMILevel.Low2) {
                    levelLayout.ivLow2
                } else if (level == HealthyModel.BMILevel.Low3) {
                    levelLayout.ivLow3
                } else if (level == HealthyModel.BMILevel.Normal) {
                    levelLayout.ivNormal
                } else if (level == HealthyModel.BMILevel.OverWeight) {
                    levelLayout.ivOverweight
                } else if (level == HealthyModel.BMILevel.OverWeight1) {
                    levelLayout.ivOverweight1
                } else if (level == HealthyModel.BMILevel.OverWeight2) {
                    levelLayout.ivOverweight2
                } else {
                    levelLayout.ivOverweight3
                }
                indicator.visibility = View.VISIBLE
                val colorHex = level.colorHex
                // The level color is parsed from its hex string; a malformed value throws
                // IllegalArgumentException before the card is drawn.
                CommonUtils.tintImage(indicator, Color.parseColor(colorHex))
                levelLayout.tvLevelValue.text = StepMetrics.bmi(activity.weightEntity.weight).toString()
                val parseColor = Color.parseColor(colorHex)
                levelLayout.tvLevelValue.setTextColor(parseColor)
                val levelName = activity.getString(level.nameRes)
                val levelText = levelLayout.tvLevel
                levelText.text = levelName
                val color = ContextCompat.getColor(activity, R.color.black)
                levelLayout.tvBmiTitle.setTextColor(color)
                levelText.setTextColor(ContextCompat.getColor(activity, R.color.white))
                (levelText.background as GradientDrawable).setColor(Color.parseColor(colorHex))
                // Lay the share card out off-screen at screen width before drawing it
                val width = ScreenUtils.getScreenWidth()
                val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                // The BMI card is taller than the body fat card: height is 5/4 of the width, e.g.
                // 1350 px on a 1080 px screen.
                val height = (width * 1.25).toInt()
                val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                val root: View = binding.root
                root.measure(widthSpec, heightSpec)
                root.layout(0, 0, width, height)
                val bitmap: Bitmap? = try {
                    if (root.width != 0 && root.height != 0) {
                        val created = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                        root.draw(Canvas(created))
                        created
                    } else {
                        null
                    }
                } catch (ex: Exception) {
                    null
                }
                if (bitmap != null) {
                    val appName = activity.getString(R.string.walk_app_name).trim().toString()
                    activity.startActivity(
                        AppUtils.createShareIntent(
                            activity,
                            AppUtils.saveBitmapToCache(
                                activity, bitmap,
                                androidx.credentials.provider.TextHelpers.join(
                                    appName, "_",
                                    DateUtils.formatDate(System.currentTimeMillis(), "yyy-MM-dd"), ".png"
                                )
                            )
                        )
                    )
                }
            }
            14 -> {
                // The training screen opens before the click is logged, so the event is recorded
                // even when the opening call returns at once.
                CustomizedTrainingActivity.open(target as CustomizedProgressActivity, "Customized_TrainingProgress")
                EventReport.logEvent("Customized_TrainingProgress_Restart_Click")
            }
            15 -> {
                EventReport.logEvent("Plan_FirstTimeGuide_Close_Click")
                (target as FitnessGuideActivity).finish()
            }
            16 -> {
                val activity = target as FitnessResultDetailActivity
                val goEntity = activity.goEntity
                // A null goEntity is treated as non-general and logged with the fixed source
                // "DIYworkout".
                if (goEntity?.goType == GoType.GENERAL) {
                    EventReport.logEventWithParam(
                        "Workout_Complete_Delete_Click",
                        Pair("From", activity.fromPage.name)
                    )
                } else {
                    EventReport.logEventWithParam("Workout_Complete_Delete_Click", Pair("From", "DIYworkout"))
                }
                // The delete listener is built with kind 4, which picks its action on the
                // activity.
                val fragment: BaseDialogFragment = DeleteMotionDialog(MotionDeleteListener(activity, 4)::invoke)
                fragment.showDialog(activity.supportFragmentManager)
            }
            17 -> (target as ToolbarActivity<*>).onBackPressed()
            18 -> (target as MarkTreatmentActivity).finish()
            19 -> {
                EventReport.logEvent("Medicine_Mark_Compelete_Show")
                (target as TreatmentFinishActivity).finish()
            }
            // This reuses the notify button's own click handling instead of repeating it here.
            20 -> (target as ActivityTreatmentListBinding).btnNotify.performClick()
            // The state-loss variant allows dismissal even after the host state has been saved,
            // where plain dismiss would throw.
            21 -> (target as BatteryIgnoringDialog).dismissAllowingStateLoss()
            22 -> (target as NotifyConfirmGuideDialog).dismiss()
            23 -> {
                val window: PopupWindow = target as CustomPopupWindow
                if (window.isShowing) {
                    window.dismiss()
                }
            }
            24 -> (target as StepReportDialog).dismissAllowingStateLoss()
            25 -> {
                EventReport.logEvent("Me_StepGoal_EditGoal_Cancel_Click")
                (target as TargetStepsDialog).dismiss()
            }
            26 -> {
                val handler = target as ViewHolderClickHandler
                // Once the shield flags the handler class, every later click of this kind is
                // ignored, and any throw here triggers that flag for the whole class.
                if (!CrashShieldHandler.isObjectCrashing(ViewHolderClickHandler::class.java)) {
                    try {
                        handler.handleClick()
                    } catch (ex: Throwable) {
                        CrashShieldHandler.handleThrowable(ex, ViewHolderClickHandler::class.java)
                    }
                }
            }
            27 -> (target as PhotoAlbumActivity).finish()
            else -> (target as ScanCommonTipsDialog).dismiss()
        }
    }
}
