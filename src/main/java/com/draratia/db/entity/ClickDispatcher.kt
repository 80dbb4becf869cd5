/*
 * Routes many small callbacks through one function object. Each instance stores an integer
 * selector, a target and a payload, and invoke casts them to the types that selector expects
 * before running one action with the single argument it receives. Selectors 0 through 8 hand
 * entities to a static helper on a DAO class, together with the SQLiteConnection passed in. The
 * remaining selectors act as click or value handlers for views, dialogs and activities: they log
 * events, post bus events, open screens or write results back. Every branch casts without
 * checking, so a caller must pair each selector with matching target, payload and argument types,
 * or a ClassCastException is thrown.
 */
package com.draratia.db.entity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.sqlite.SQLiteConnection
import app.animation.ActionAnimatorListener
import app.ui.callback.ActionDispatcher
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.UnitConversion
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.TabUiHelper
import com.draratia.StepApp
import com.draratia.databinding.ActivityAchieveBinding
import com.draratia.databinding.ActivityCalculateNeedStepBinding
import com.draratia.databinding.ActivityCustomizedTrainingBinding
import com.draratia.databinding.ActivityFitnessResultDetailBinding
import com.draratia.databinding.DialogCommonBottomScrollListBinding
import com.draratia.databinding.DialogGenderStrSelectBinding
import com.draratia.databinding.DialogHwInputBinding
import com.draratia.databinding.DialogStaringBinding
import com.draratia.databinding.LayoutMeasureAttrBinding
import com.draratia.databinding.LayoutMotionLockTipsBinding
import com.draratia.databinding.LayoutMotionMusicBinding
import com.draratia.model.CustomizedTraining
import com.draratia.model.NewsShowSource
import com.draratia.model.PermissionInfo
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.report.EventReport
import com.draratia.ui.achieve.AchieveActivity
import com.draratia.ui.activity.CalculateNeedStepActivity
import com.draratia.ui.activity.customized.CustomizedCalculateActivity
import com.draratia.ui.activity.customized.CustomizedCalculateResultActivity
import com.draratia.ui.activity.customized.CustomizedTrainingActivity
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.activity.track.view.MusicAssemblyView
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.activity.train.TrainGoActivity
import com.draratia.ui.adapter.PermissionManagerAdapter
import com.draratia.ui.base.BaseBottomDialogFragment
import com.draratia.ui.dialog.CalBodyFatTipDialog
import com.draratia.ui.dialog.CommonBottomScrollListDialog
import com.draratia.ui.dialog.GenderStrSelectDialog
import com.draratia.ui.dialog.HWInputDialog
import com.draratia.ui.dialog.MusicAppPerGuideDialog
import com.draratia.ui.dialog.MusicAppSelectDialog
import com.draratia.ui.dialog.StaringDialog
import com.draratia.ui.dialog.StepDetailRecommendDialog
import com.draratia.ui.dialog.TargetStepsDialog
import com.draratia.ui.dialog.TipsDialog
import com.draratia.ui.view.FitnessControlView
import com.draratia.ui.view.SourceInfoView
import com.draratia.ui.view.TextMoreView
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView
import com.draratia.ui.widget.fitness.CustomFitnessProgressTaskView
import com.draratia.ui.widget.fitness.FitnessRecommendView
import com.tencent.mmkv.MMKV
import app.core.getPopupHeight
import app.core.isWesternRegion
import app.customplan.callbacks.TaskRunnable
import app.ui.utils.DensityUtils
import app.dispatch.DeferredAction
import app.events.MusicEvent
import app.events.TabLocation
import collections.CollectionUtils as ListUtils
import app.music.AppInfo
import music.MusicPermissionCallback
import app.music.MusicPickerCallback
import permission.PermissionStateHolder
import settings.UserSettings
import com.project.baseres.util.AnimUtils
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import app.activity.ActivityTracker
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Database and click callbacks; [kind] selects the action run on [target] and [payload].
 */
class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : (Any?) -> Any? {

    /**
     * invoke returns whatever the chosen branch produces. That is the DAO helper's result for
     * selectors 0 to 8 and Unit for the rest. Depending on the selector, p1 is the connection, a
     * View, a timestamp or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The when has no range guard on kind, so any unmatched value, including a negative one,
        // runs the last branch, which expects a StepDetailRecommendDialog target.
        return when (kind) {
            // Selectors 0 to 2 share one DAO type and differ only in the entity type and the
            // helper called. p1 must be the connection supplied by the caller.
            0 -> {
                val self = target as TreatmentsDao_Impl
                val entity = payload as Array<MedicationTimeEntity>
                // The helper's return value becomes invoke's result and is not examined here.
                TreatmentsDao_Impl.insertOrUpdateMedicationTimeBlock(self, entity, p1 as SQLiteConnection)
            }
            1 -> {
                val self = target as TreatmentsDao_Impl
                val entity = payload as Array<MedicationInfoEntity>
                TreatmentsDao_Impl.insertOrUpdateMedicationInfoBlock(self, entity, p1 as SQLiteConnection)
            }
            2 -> {
                val self = target as TreatmentsDao_Impl
                val entity = payload as Array<MarkEntity>
                TreatmentsDao_Impl.insertOrUpdateMarkBlock(self, entity, p1 as SQLiteConnection)
            }
            // Selectors 3 to 6 and 8 each pass an entity array to an insert helper of their own
            // DAO. For selector 4, whatever insertAndReturnIds yields passes straight through to
            // the caller.
            3 -> {
                val self = target as VideoBrowsesDao_Impl
                val entity = payload as Array<VideoBrowseEntity>
                VideoBrowsesDao_Impl.insertEntities(self, entity, p1 as SQLiteConnection)
            }
            4 -> {
                val self = target as VideoLikeDao_Impl
                val entity = payload as Array<VideoLikeEntity>
                VideoLikeDao_Impl.insertAndReturnIds(self, entity, p1 as SQLiteConnection)
            }
            5 -> {
                val self = target as WalkDao_Impl
                val entity = payload as Array<WalkEntity>
                WalkDao_Impl.insertEntities(self, entity, p1 as SQLiteConnection)
            }
            6 -> {
                val self = target as WatchAdDao_Impl
                val entity = payload as Array<WatchAdEntity>
                WatchAdDao_Impl.runInsertStatement(self, entity, p1 as SQLiteConnection)
            }
            // Selector 7 is the only DAO branch whose payload is a single entity rather than an
            // array, so passing an array here fails the cast.
            7 -> {
                val self = target as WeightDao_Impl
                val entity = payload as WeightEntity
                WeightDao_Impl.updateEntity(self, entity, p1 as SQLiteConnection)
            }
            8 -> {
                val self = target as WeightDao_Impl
                val entity = payload as Array<WeightEntity>
                WeightDao_Impl.insertEntities(self, entity, p1 as SQLiteConnection)
            }
            9 -> {
                // hides the motion lock tips with a fade-out
                p1 as View
                // lockTipsShowing is cleared before the fade starts, so any check of the flag sees
                // the tips as hidden while they are still fading out.
                val self = target as FitnessControlView
                self.lockTipsShowing = false
                // Elevation is reset to 13 dp, converted to pixels by DensityUtils with the view
                // as context.
                self.binding.lockLayout.elevation = DensityUtils.dp2px(self, 13).toFloat()
                val mLockBinding = payload as LayoutMotionLockTipsBinding
                // This branch itself changes only alpha down to 0. Anything done after the fade
                // depends on the ActionAnimatorListener built with selector 1, the tips binding
                // and the view.
                mLockBinding.root.animate().alpha(0.0f)
                    .setListener(ActionAnimatorListener(1, mLockBinding, self)).start()
                Unit
            }
            10 -> {
                // p1 is a millisecond timestamp. The target callback receives it first, and only
                // then is the label rewritten in the "yyyy MMM dd HH:mm" pattern.
                val time = p1 as Long
                (target as (Long) -> Any?).invoke(time)
                (payload as LayoutMeasureAttrBinding).tvTime.text =
                    DateUtils.formatDate("yyyy MMM dd HH:mm", Date(time))
                Unit
            }
            11 -> {
                p1 as View
                // target must be a URI string, which is opened with a generic VIEW intent from the
                // SourceInfoView's context. If no activity can handle it, startActivity throws
                // ActivityNotFoundException, and this branch does not catch it.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(target as String)
                (payload as SourceInfoView).context.startActivity(intent)
                Unit
            }
            12 -> {
                p1 as View
                val context = target as Context
                // Showing a dialog needs a fragment manager, so when the context is not an
                // AppCompatActivity the tap does nothing.
                if (context is AppCompatActivity) {
                    val view = payload as TextMoreView
                    // textValue.type picks the dialog. Types 0 to 3 show CalBodyFatTipDialog with
                    // arguments 0, 2, 1 and 2 respectively, and only types 0 and 1 log an event.
                    // Types 4 and 5 show TipsDialog, and any other type does nothing.
                    when (view.textValue.type) {
                        0 -> {
                            EventReport.logEvent("BMI_BodyFatRate_Hint_Click")
                            val dialog = CalBodyFatTipDialog.newInstance(0)
                            dialog.showDialog(context.supportFragmentManager)
                        }
                        1 -> {
                            EventReport.logEvent("BodyFatRate_Calculate_Hint_Click")
                            val fragment: BaseDialogFragment = CalBodyFatTipDialog.newInstance(2)
                            fragment.showDialog(context.supportFragmentManager)
                        }
                        2 -> {
                            val fragment: BaseDialogFragment = CalBodyFatTipDialog.newInstance(1)
                            fragment.showDialog(context.supportFragmentManager)
                        }
                        3 -> {
                            val fragment: BaseDialogFragment = CalBodyFatTipDialog.newInstance(2)
                            fragment.showDialog(context.supportFragmentManager)
                        }
                        // TipsDialog gets the full text and the highlight items converted to
                        // strings in a new ArrayList. A null highlight list stays null.
                        4, 5 -> {
                            val fragment: BaseDialogFragment =
                                TipsDialog.newInstance(view.textValue.allValue, view.textValue.highLightTexts?.mapTo(ArrayList()) { it.toString() })
                            fragment.showDialog(context.supportFragmentManager)
                        }
                    }
                }
                Unit
            }
            13 -> {
                p1 as View
                val self = target as MusicAssemblyView
                // The spread operator turns the selectedPairs list into the vararg parameters of
                // the report.
                EventReport.logEventWithParams(
                    "Exercising_MusicPlayer_Close_Click",
                    *self.selectedPairs.toTypedArray()
                )
                // Two MusicEvents, with codes 2 and then 3, go out on the application-scope event
                // bus keyed by the MusicEvent class name. The posting order is fixed here.
                val firstEvent = MusicEvent(2)
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(firstEvent, MusicEvent::class.java.name)
                val secondEvent = MusicEvent(3)
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(secondEvent, MusicEvent::class.java.name)
                val mMusicBinding = payload as LayoutMotionMusicBinding
                // The layout switches back to the music entry row and hides the playback controls,
                // whatever the event subscribers do.
                mMusicBinding.llMusic.visibility = View.VISIBLE
                mMusicBinding.llPlayControl.visibility = View.GONE
                Unit
            }
            14 -> {
                p1 as View
                val self = target as MusicAssemblyView
                // Builds the list of installed player apps, then either goes straight to the
                // remembered player or shows a picker.
                val apps = ArrayList<AppInfo>()
                val context = payload as Context
                val packageManager = context.packageManager
                val resolveInfos = ArrayList<android.content.pm.ResolveInfo>()
                // Two queries are merged: launcher activities in the music category, and
                // activities that view audio files.
                val mainIntent = Intent("android.intent.action.MAIN", null)
                mainIntent.addCategory("android.intent.category.APP_MUSIC")
                resolveInfos.addAll(packageManager.queryIntentActivities(mainIntent, 65536))
                val viewIntent = Intent("android.intent.action.VIEW")
                viewIntent.setDataAndType(Uri.parse("file://"), "audio/*")
                resolveInfos.addAll(packageManager.queryIntentActivities(viewIntent, 65536))
                // distinctBy keeps the first ResolveInfo for each package. An app matching both
                // queries therefore appears once, with its label and icon taken from the
                // music-category match, because that query was added first.
                val distinct = resolveInfos.distinctBy { it.activityInfo.packageName }
                // packages left out of the player list
                val excluded = ListUtils.arrayListOf(
                    "com.tencent.mobileqq",
                    "com.tencent.androidqqmail",
                    "com.samsung.android.app.soundpicker"
                )
                // Exclusion compares exact package names against the list above.
                val players = distinct.filter { !excluded.contains(it.activityInfo.packageName) }
                for (info in players) {
                    val activityInfo = info.activityInfo
                    val packageName = activityInfo.packageName
                    val icon = activityInfo.loadIcon(packageManager)
                    val label = info.loadLabel(packageManager).toString()
                    apps.add(AppInfo(label, icon, packageName))
                }
                val reportParams = self.selectedPairs
                EventReport.logEventWithParams("Exercising_PlayMusic_Click", *reportParams.toTypedArray())
                // In select mode 1, the remembered package in musicAppSelectInfo is looked up
                // among the installed players. If it is found, the picker is skipped entirely.
                if (self.musicSelectMode == 1) {
                    val preferred = apps.filter { it.packageName == MusicAssemblyView.musicAppSelectInfo }
                    if (preferred.isNotEmpty()) {
                        // This app's package must be among the enabled notification listener
                        // packages. Without that access, a guide dialog is shown on the tracked
                        // current activity, and the branch returns without starting playback.
                        val enabledListenerPackages = NotificationManagerCompat.getEnabledListenerPackages(context)
                        if (!enabledListenerPackages.contains(context.packageName)) {
                            // If no activity is tracked, nothing is shown, but the branch still
                            // returns early.
                            if (ActivityTracker.currentActivity != null) {
                                EventReport.logEventWithParams(
                                    "Exercising_MusicPermission_Show",
                                    *reportParams.toTypedArray()
                                )
                                val fragment: BaseBottomDialogFragment =
                                    MusicAppPerGuideDialog(reportParams, MusicPermissionCallback(self, 0))
                                val activity = ActivityTracker.currentActivity
                                fragment.show((activity as AppCompatActivity).supportFragmentManager, null)
                            }
                            return Unit
                        }
                        // When listener access is already granted, playback controls appear
                        // directly.
                        self.showPlayControl()
                        return Unit
                    }
                }
                // This point is reached when the mode is not 1, or when the remembered player is
                // missing or not installed. An empty list yields a toast instead of an empty
                // picker.
                if (apps.isEmpty()) {
                    ToastUtils.showLong(R.string.App_Music_No_Install)
                    return Unit
                }
                EventReport.logEventWithParams("Exercising_MusicSelect_Show", *reportParams.toTypedArray())
                // The picker is shown through the payload context, which must be an
                // AppCompatActivity. The guide dialog path uses ActivityTracker instead.
                MusicAppSelectDialog(apps, MusicPickerCallback(0, self, context))
                    .show((context as AppCompatActivity).supportFragmentManager, null)
                Unit
            }
            15 -> {
                p1 as View
                val self = target as AchieveActivity
                // The achievement source name is sent as the From parameter before the level view
                // expands.
                EventReport.logEventWithParams(
                    "Achievement_Home_Level_More_Click",
                    Pair("From", self.fromSource().name)
                )
                (payload as ActivityAchieveBinding).levelView.showMore()
                Unit
            }
            16 -> {
                p1 as View
                val self = target as TrainGoActivity
                // The back callback is run by hand only when the activity is neither locked nor
                // already finishing, so a locked workout ignores this tap.
                if (!self.isLocked && !self.isFinishing) {
                    (payload as OnBackPressedCallback).handleOnBackPressed()
                }
                Unit
            }
            17 -> {
                p1 as View
                // The source maps to the From label. BMI stays BMI, FITNESS gives Fitness, and any
                // other source gives Train; only that last case logs
                // Workout_CustomizedTrain_Click.
                var from = "BMI"
                val source = (target as CustomFitnessEntranceView).source
                if (source != CustomFitnessEntranceView.Source.BMI) {
                    if (source == CustomFitnessEntranceView.Source.FITNESS) {
                        from = "Fitness"
                    } else {
                        EventReport.logEvent("Workout_CustomizedTrain_Click")
                        from = "Train"
                    }
                }
                val generationTime = try {
                    // The stored generation time comes from MmkvHolder.mmkv, or from the default
                    // instance when that is null. An exception is printed and treated as 0, and a
                    // missing key also decodes to 0.
                    val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.decodeLong("key_customized_generation_new_time")
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
                val c = payload as Context
                // Both times are formatted as yyyyMMdd, so only the calendar day counts. A plan
                // generated earlier on the same day opens the result screen, while a zero time or
                // any other day starts the training questionnaire.
                if (generationTime != 0L &&
                    DateFormat.format("yyyyMMdd", generationTime) == DateFormat.format("yyyyMMdd", TimeUtils.now())
                ) {
                    CustomizedCalculateResultActivity.open(c, null, false)
                } else {
                    // the flavor has to be the default implementation
                    StepApp.flavor as TabUiHelper
                    // The cast on the previous line throws if StepApp.flavor is not a TabUiHelper,
                    // and it runs before the screen opens.
                    CustomizedTrainingActivity.open(c, from)
                }
                Unit
            }
            18 -> {
                p1 as View?
                val item = target as FitnessPlanWithAll?
                if (item != null) {
                    val self = payload as CustomFitnessProgressTaskView
                    // The third argument is a lambda that runs DeferredAction with the progress
                    // view and selector 26 whenever FitnessReadyActivity.start calls it.
                    FitnessReadyActivity.start(self.context, item, { DeferredAction(self, 26).invoke() })
                }
                Unit
            }
            19 -> {
                p1 as View
                // A supplied onMoreClick replaces the default behaviour. Without one, the tap
                // posts a TabLocation event for the TRAIN tab at the Fitness page, and logs only
                // when the source is HOME.
                val onMoreClick = target as (() -> Any?)?
                if (onMoreClick == null) {
                    if (payload as FitnessRecommendView.Source? == FitnessRecommendView.Source.HOME) {
                        EventReport.logEvent("Home_Plan_More_Click")
                    }
                    val event = TabLocation(MainBaseActivity.MainTab.TRAIN, MainBaseActivity.PageLocation.Fitness)
                    (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(event, TabLocation::class.java.name)
                } else {
                    onMoreClick.invoke()
                }
                Unit
            }
            20 -> {
                p1 as View
                EventReport.logEvent("NewUser_StepGoal_ChangeGoal")
                val binding = payload as ActivityCalculateNeedStepBinding
                // The value chosen in TargetStepsDialog is forwarded to ActionDispatcher with the
                // step binding and selector 4.
                val fragment: BaseDialogFragment = TargetStepsDialog { ActionDispatcher(binding, 4).invoke(it) }
                fragment.showDialog((target as CalculateNeedStepActivity).supportFragmentManager)
                Unit
            }
            21 -> {
                p1 as View
                val binding = payload as ActivityCustomizedTrainingBinding
                val currentItem = binding.contentPager.currentItem
                val self = target as CustomizedTrainingActivity
                // The page index becomes the Style reported for the Next tap: 0 is Age through 5
                // ActivityLevel, and any later index is ExercisePlan.
                val style = when (currentItem) {
                    0 -> "Age"
                    1 -> "HeightWeight"
                    2 -> "BMI"
                    3 -> "BodyFatRate"
                    4 -> "TargetWeight"
                    5 -> "ActivityLevel"
                    else -> "ExercisePlan"
                }
                EventReport.logEventWithParams("Customized_Next_Click", Pair("Style", style))
                val viewPager = binding.contentPager
                // On the last page or beyond, the activity finishes and the calculation screen
                // opens; otherwise the pager advances one page. For example, with pageCount 7,
                // currentItem 6 finishes, while currentItem 5 moves to 6.
                if (viewPager.currentItem >= self.pageCount - 1) {
                    self.finish()
                    val viewModel = self.viewModel as CustomizedTrainingViewModel
                    // Both values are converted with the saved unit type and the fixed arguments 0
                    // and 1 before being packed into CustomizedTraining.
                    val height = UnitConversion.convertLength(UserSettings.unitType, viewModel.currentWeight, 0, 1)
                    val weight = UnitConversion.convertWeight(UserSettings.unitType, viewModel.targetWeight, 0, 1)
                    // The final flag is true only when the view-model remark equals
                    // Customized_TrainingProgress.
                    CustomizedCalculateActivity.open(
                        self,
                        CustomizedTraining(
                            age = viewModel.trainingDays,
                            height = height,
                            weight = weight,
                            loseWeight = viewModel.weightStep,
                            loseWeightUnit = viewModel.unitSystem,
                            bmrMultiple = viewModel.activityFactor,
                            weightLoseCal = viewModel.birthYear
                        ),
                        viewModel.remark == "Customized_TrainingProgress"
                    )
                } else {
                    // The progress indicator reads the pager index after the increment, so it
                    // shows the new page.
                    viewPager.currentItem = viewPager.currentItem + 1
                    binding.pointProgress.setProgress(self.binding.contentPager.currentItem)
                }
                Unit
            }
            22 -> {
                p1 as View
                val binding = target as ActivityFitnessResultDetailBinding
                val tag = binding.tvMoreIcData.tag
                val dataHeight = payload as Ref.IntRef
                val layoutData = binding.icData
                val tvExpand = binding.tvMoreIcData
                // The tag on the toggle text doubles as the expanded flag: null means collapsed
                // and true means expanded.
                if (tag == null) {
                    tvExpand.tag = true
                    tvExpand.setText(R.string.App_Motion_12)
                    // A stored height of 0 means the section was never measured. It is made
                    // visible, its real height is saved in the shared IntRef on the next pre-draw,
                    // and the grow animation starts from 1. Later expands reuse the saved height
                    // without measuring again.
                    if (dataHeight.element == 0) {
                        val root = layoutData.root
                        OneShotPreDrawListener.add(root) {
                            // Measured on the first draw, then kept for later expands.
                            dataHeight.element = root.height
                            AnimUtils.animHeightScale(root, 1, dataHeight.element, 300L)
                        }
                        layoutData.root.visibility = View.VISIBLE
                    } else {
                        AnimUtils.animHeightScale(layoutData.root, 1, dataHeight.element, 300L)
                    }
                } else {
                    tvExpand.setText(R.string.App_Motion_11)
                    tvExpand.tag = null
                    // Collapse animates from the saved height down to 0, with the same duration
                    // argument of 300.
                    AnimUtils.animHeightScale(layoutData.root, dataHeight.element, 0, 300L)
                }
                Unit
            }
            23 -> {
                p1 as View
                val self = target as PermissionManagerAdapter
                // The tapped permission, which may be null, is written to the selected holder of
                // the lazily created iconLazy value.
                self.iconLazy.value.selected.value = payload as PermissionInfo?
                Unit
            }
            24 -> {
                p1 as View
                val self = target as CommonBottomScrollListDialog
                self.dismiss()
                val binding = payload as DialogCommonBottomScrollListBinding
                // The dialog is dismissed first, and then the wheel's current position indexes
                // list to pick the item handed to onClick.
                self.onClick.invoke(self.list[binding.wheelView.currentPosition])
                Unit
            }
            25 -> {
                p1 as View
                val self = target as GenderStrSelectDialog
                self.dismiss()
                val binding = payload as DialogGenderStrSelectBinding
                // Unlike the list dialog, this one passes the raw wheel position rather than an
                // item.
                self.onClick.invoke(binding.wheelView.currentPosition)
                Unit
            }
            26 -> {
                p1 as View
                val self = target as HWInputDialog
                val unitType = self.unitType
                val binding = payload as DialogHwInputBinding
                val type = self.type
                val value: Float
                // A non-zero unit type for anything other than weight means the pickers hold feet
                // and inches, converted to total inches. For example, 5 and 10 give 5 * 12 + 10 =
                // 70.
                if (unitType != 0 && type != HWInputDialog.Type.Weight) {
                    // feet and inches
                    value = binding.numberPicker1.value.toFloat() * 12 + binding.numberPicker2.value
                } else {
                    // Otherwise picker 2 is a fraction, and its digit count sets the divisor. For
                    // example, 70 and 5 give 70.5, and 70 and 25 give 70.25. A fraction of 0 has
                    // one digit and adds nothing.
                    val integerPart = binding.numberPicker1.value.toFloat()
                    val decimalPart = binding.numberPicker2.value
                    val length = decimalPart.toString().length
                    var divisor = 1
                    for (i in 0 until length) {
                        divisor *= 10
                    }
                    value = integerPart + decimalPart.toFloat() / divisor
                }
                val result: Float
                if (type == HWInputDialog.Type.Height) {
                    val dialogUnit = self.unitType
                    // A value of -1 selects a gender-based default height from getPopupHeight
                    // instead of the picked value.
                    result = if (value == -1.0f) {
                        UnitConversion.convertLength(dialogUnit, getPopupHeight(UserSettings.gender), 0, 1)
                    } else {
                        UnitConversion.convertLength(dialogUnit, value, 0, 1)
                    }
                } else if (type == HWInputDialog.Type.StepLength) {
                    // Step length is converted by UserSettings with the dialog's unit type, not by
                    // UnitConversion.
                    result = UserSettings.convertStepLength(value, self.unitType, 0)
                } else {
                    val dialogUnit = self.unitType
                    // When the value is -1, the default weight depends on gender and region. For
                    // gender 0 or 2 it is 70, or 85 in western regions. For any other gender it is
                    // 55 outside western regions and 70 inside.
                    if (value == -1.0f) {
                        val gender = UserSettings.gender
                        var defaultWeight = 70.0f
                        if (gender != 0 && gender != 2) {
                            if (!isWesternRegion()) {
                                defaultWeight = 55.0f
                            }
                        } else if (isWesternRegion()) {
                            defaultWeight = 85.0f
                        }
                        result = UnitConversion.convertWeight(dialogUnit, defaultWeight, 0, 1)
                    } else {
                        result = UnitConversion.convertWeight(dialogUnit, value, 0, 1)
                    }
                }
                // The unit type is saved before the callback. onConfirm receives the converted
                // result and the raw picked value, and is skipped when it is null; the dialog
                // closes last.
                UserSettings.saveUnitType(self.unitType)
                self.onConfirm?.invoke(result, value)
                self.dismiss()
                Unit
            }
            27 -> {
                p1 as View?
                val self = target as StaringDialog
                val binding = payload as DialogStaringBinding
                // The edit text is handed to onSubmit as a string before the dialog closes.
                self.onSubmit.invoke(binding.textInputEdit.text.toString())
                self.dismiss()
                Unit
            }
            28 -> {
                p1 as View
                EventReport.logEvent("RecommendPopup_Course_View_Click")
                val item = target as TrainCourse
                val type = item.type
                val self = payload as StepDetailRecommendDialog
                // Course type 2 opens the fitness-ready screen, and every other type opens the
                // train detail screen, both with the course id.
                if (type == 2) {
                    TrainFitnessReadyActivity.start(self.requireContext(), item.id)
                } else {
                    TrainDetailActivity.start(self.requireContext(), item.id)
                }
                // reportClose is cleared before dismiss, so any close handling that checks it
                // during dismissal sees false.
                self.reportClose = false
                self.dismiss()
                Unit
            }
            else -> {
                // The fallback branch serves every kind not matched above. It expects the
                // recommend dialog as target and an ArticlesEntity payload, and opens the article
                // with the Science source and an empty array.
                p1 as View
                EventReport.logEvent("RecommendPopup_Science_View_Click")
                val self = target as StepDetailRecommendDialog
                val activity = self.requireActivity() as AppCompatActivity
                ScienceDetailActivity.start(activity, payload as ArticlesEntity, NewsShowSource.Science, arrayOf())
                self.reportClose = false
                self.dismiss()
                Unit
            }
        }
    }
}
