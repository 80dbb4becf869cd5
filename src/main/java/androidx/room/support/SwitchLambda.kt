/*
 * Gathers many unrelated callbacks into one Function1 class: a call site supplies a kind and up to
 * three captured values, and invoke casts those values and its argument to what the chosen branch
 * needs. Most branches are click or result handlers that update views, start activities or send
 * analytics events, and they return Unit. Kind 2 instead returns a DAO query result, and kind 13
 * returns a Boolean. Kind 0 has no branch of its own; like any kind above 13, it falls to the
 * final branch, which switches the main screen's tab.
 */
package androidx.room.support

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import app.animation.PermissionRequestAction
import app.core2.CrashHandler
import app.crash.CrashReporter
import com.draratia.StepUncaughtExceptionHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.dispatch.DeferredAction
import app.events.FlagEvent
import app.events.NamedIcon
import app.events.TabHolder
import app.format.StringHelpers
import app.music.AppInfo
import app.prefs.AppPrefs
import app.prefs.LanBean
import app.push.listeners.NoticeConfirmListener
import app.train.TrainDetailRunnable
import app.ui.tabs.ViewPagerUtils
import app.errors.ThrowableFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.UnitConversion
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.draratia.StepApp
import com.draratia.databinding.ActivityMainBinding
import com.draratia.databinding.ActivityNoticeConfirmBinding
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.TrainDao_Impl
import com.draratia.model.StepFaqBean
import com.draratia.notification.activity.NoticeConfirmActivity
import com.draratia.repository.achieve.AchieveData
import com.draratia.report.EventReport
import com.draratia.ui.achieve.AchieveActivity
import com.draratia.ui.achieve.AchieveTypeActivity
import com.draratia.ui.achieve.view.AchieveTypeView
import com.draratia.ui.activity.LangSelectActivity
import com.draratia.ui.activity.SplashBaseActivity
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.activity.track.view.MusicAssemblyView
import com.draratia.ui.dialog.MusicAppSelectDialog
import com.draratia.ui.dialog.NotifyConfirmGuideDialog
import com.draratia.ui.widget.fitness.CustomFitnessMeSingleView
import com.draratia.ui.widget.fitness.CustomFitnessSingleView
import kotlin.jvm.internal.Ref

/**
 * Runs one of several callbacks, chosen by [kind], on the three captured values.
 */
class SwitchLambda(first: Any?, second: Any?, kind: Int, third: Any?) : Function1<Any?, Any?> {

    val first: Any? = first
    val second: Any? = second
    val third: Any? = third
    /**
     * Fixed at construction, this selects the branch on every invoke, and the expected types of
     * first, second and third depend on it.
     */
    val kind: Int = kind

    /**
     * Most branches cast value even when they never read it, so an argument of the wrong type
     * throws before any side effect; kind 2 never touches value.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                // The Boolean is not consulted. Only the fragment's readiness picks between the
                // callback in second and the one in third.
                val ignored = value as Boolean
                val motionTrackFragment = first as MotionTrackFragment
                if (motionTrackFragment.isReady()) {
                    (second as PermissionRequestAction).invoke()
                } else if (!motionTrackFragment.isReady()) {
                    (third as Function0<*>).invoke()
                }
                return Unit
            }
            // Ignores value and returns whatever the DAO gives for the id list held in second.
            2 -> return (third as TrainDao_Impl).queryCompletedTrainByLocalCourseIds(second as List<Long>)
            3 -> {
                val namedIcon = value as NamedIcon
                val musicAssemblyView = first as MusicAssemblyView
                val layoutMotionMusicBinding = musicAssemblyView.binding
                layoutMotionMusicBinding.nameText.text = namedIcon.name

                // A drawable takes priority, and the bitmap is used only when the drawable is
                // null.
                val bitmap = namedIcon.bitmap
                val drawable = namedIcon.icon
                if (drawable != null) {
                    // second and third hold the last drawable and bitmap shown, so the image view
                    // is reset only when the new image differs. With both images null after a
                    // bitmap was shown, the bitmap ref changes to null and setImageBitmap(null)
                    // clears the cover.
                    val objectRef = second as Ref.ObjectRef<Any?>
                    if (objectRef.element != drawable) {
                        objectRef.element = drawable
                        layoutMotionMusicBinding.coverImage.setImageDrawable(drawable)
                    }
                } else {
                    val objectRef2 = third as Ref.ObjectRef<Any?>
                    if (objectRef2.element != bitmap) {
                        objectRef2.element = bitmap as Any?
                        layoutMotionMusicBinding.coverImage.setImageBitmap(bitmap)
                    }
                }

                // The flag event goes out only for a NamedIcon with an empty name, no drawable and
                // no bitmap.
                if (!TextUtils.isEmpty(namedIcon.name) || drawable != null || bitmap != null) {
                    return Unit
                }
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(FlagEvent(false), FlagEvent::class.java.name)
                return Unit
            }
            4 -> {
                val view = value as View
                // The click event is reported for the CUSTOM source even when there is no plan to
                // start.
                if (first as CustomFitnessMeSingleView.Source == CustomFitnessMeSingleView.Source.CUSTOM) {
                    EventReport.reportEventName("Customized_TrainingProgress_StarTraining_Click")
                }
                val fitnessPlanWithAll = second as FitnessPlanWithAll?
                if (fitnessPlanWithAll != null) {
                    val customFitnessMeSingleView = third as CustomFitnessMeSingleView
                    val context = customFitnessMeSingleView.context
                    // The callback handed to start runs a DeferredAction built for this view.
                    FitnessReadyActivity.start(context, fitnessPlanWithAll) { DeferredAction(customFitnessMeSingleView, 25)() }
                    // Only CUSTOM and ME add a From tag here. Any other source starts the activity
                    // without this event.
                    if (first as CustomFitnessMeSingleView.Source == CustomFitnessMeSingleView.Source.CUSTOM) {
                        EventReport.trackAdCore("Sum_StartTraining_Use", Pair("From", "Customized_TrainingProgress"))
                    } else if (first as CustomFitnessMeSingleView.Source == CustomFitnessMeSingleView.Source.ME) {
                        EventReport.trackAdCore("Sum_StartTraining_Use", Pair("From", "Me"))
                    }
                }
                return Unit
            }
            5 -> {
                val view2 = value as View
                // Same flow as kind 4 for the other view type, whose Source also has a HOME value.
                if (first as CustomFitnessSingleView.Source == CustomFitnessSingleView.Source.CUSTOM) {
                    EventReport.reportEventName("Customized_TrainingProgress_StarTraining_Click")
                }
                val fitnessPlanWithAll2 = second as FitnessPlanWithAll?
                if (fitnessPlanWithAll2 != null) {
                    val customFitnessSingleView = third as CustomFitnessSingleView
                    val context2 = customFitnessSingleView.context
                    FitnessReadyActivity.start(context2, fitnessPlanWithAll2) { DeferredAction(customFitnessSingleView, 27)() }
                    if (first as CustomFitnessSingleView.Source == CustomFitnessSingleView.Source.CUSTOM) {
                        EventReport.trackAdCore("Sum_StartTraining_Use", Pair("From", "Customized_TrainingProgress"))
                    } else if (first as CustomFitnessSingleView.Source == CustomFitnessSingleView.Source.ME) {
                        EventReport.trackAdCore("Sum_StartTraining_Use", Pair("From", "Me"))
                    } else if (first as CustomFitnessSingleView.Source == CustomFitnessSingleView.Source.HOME) {
                        EventReport.trackAdCore("Sum_StartTraining_Use", Pair("From", "Home"))
                        EventReport.reportEventName("Home_Customized_StartTraining_Click")
                    }
                }
                return Unit
            }
            6 -> {
                val view3 = value as View
                val achieveTypeView = first as AchieveTypeView
                // The event name is looked up by the achievement type in second. A type missing
                // from the map is reported under an empty name, and the activity still starts.
                val string = (achieveTypeView.eventNameMap as Map<*, *>).get(second as AchieveData.AchieveType) as String?
                val source = third as AchieveActivity.Companion.Source
                EventReport.reportAppsFlyerEvent(string ?: "", Pair("From", source.name))
                AchieveTypeActivity.start(achieveTypeView.getContext(), second as AchieveData.AchieveType, source)
                return Unit
            }
            7 -> {
                val view4 = value as View
                val str = (second as LanBean).lan
                (first as LangSelectActivity).currentLanguage = str
                (third as LangSelectActivity.LanAdapter).notifyDataSetChanged()
                return Unit
            }
            8 -> {
                // proceed only gates the callback below; the runnable is cancelled whether it is
                // true or false.
                val proceed = value as Boolean
                val splashBaseActivity = first as SplashBaseActivity
                val activitySplashBaseBinding = splashBaseActivity.mViewBind
                val trainDetailRunnable = second as TrainDetailRunnable
                val view5 = activitySplashBaseBinding.root
                // removeCallbacks cancels any pending run of this runnable on the root view, so it
                // cannot also fire once this result has arrived.
                view5.removeCallbacks(trainDetailRunnable)
                // third runs only on a true result while the activity is neither destroyed nor
                // finishing.
                if (proceed && !splashBaseActivity.isDestroyed() && !splashBaseActivity.isFinishing()) {
                    (third as Function0<*>).invoke()
                }
                return Unit
            }
            9 -> {
                val view6 = value as View
                // Zoom is 18 when the DoubleRef holds at most 1.0 and 16 otherwise: 0.5 gives 18,
                // and 2.0 gives 16. moveCamera jumps without animation.
                val build = CameraPosition.Builder().target(first as LatLng).zoom(if ((second as Ref.DoubleRef).element <= 1.0) 18.0f else 16.0f).build()
                val newCameraPosition = CameraUpdateFactory.newCameraPosition(build)
                (third as GoogleMap).moveCamera(newCameraPosition)
                return Unit
            }
            10 -> {
                val view7 = value as View
                val stepFaqBean = first as StepFaqBean
                // The flag is flipped first, so the view in second and the content visibility both
                // follow the new value. Selected hides clContent, and unselected shows it.
                stepFaqBean.isSelect = !stepFaqBean.isSelect
                (second as View).isSelected = stepFaqBean.isSelect
                (third as BaseViewHolder).setGone(com.healthapplines.android.stepcounter.R.id.clContent, stepFaqBean.isSelect)
                return Unit
            }
            11 -> {
                val view8 = value as View
                val musicAppSelectDialog = first as MusicAppSelectDialog
                // Choosing an app enables both action buttons and refreshes the list so the choice
                // is redrawn.
                musicAppSelectDialog.selectedItem = second as AppInfo
                musicAppSelectDialog.binding.tvAlways.isEnabled = true
                musicAppSelectDialog.binding.tvOnlyOne.isEnabled = true
                (third as MusicAppSelectDialog.RxAdapter).notifyDataSetChanged()
                return Unit
            }
            12 -> {
                val view9 = value as View
                (first as Function1<Any?, *>).invoke(null)
                val actvate2 = (second as ActivityNoticeConfirmBinding).openView
                val noticeConfirmActivity = third as NoticeConfirmActivity
                actvate2.text = noticeConfirmActivity.getString(com.healthapplines.android.stepcounter.R.string.AllowNotice_Content2)
                val notifyConfirmGuideDialog = NotifyConfirmGuideDialog()
                // Dismissing the dialog runs a NoticeConfirmListener built from this activity and
                // the number 1.
                notifyConfirmGuideDialog.onDismissCallback = NoticeConfirmListener(noticeConfirmActivity, 1)
                val supportFragmentManager = noticeConfirmActivity.getSupportFragmentManager()
                // The dialog is shown only when a fragment manager is returned; otherwise only the
                // text update and the first callback take effect.
                if (supportFragmentManager != null) {
                    notifyConfirmGuideDialog.show(supportFragmentManager, NotifyConfirmGuideDialog::class.simpleName)
                }
                return Unit
            }
            13 -> {
                val throwable = value as Throwable
                // When CrashHandler.matchesIgnored accepts the throwable with the sets in second
                // and third, it is logged and reported, and true is returned. Otherwise false is
                // returned with no side effects.
                if (CrashHandler.matchesIgnored(throwable, second as Set<String>, third as Set<String>)) {
                    Log.e(CrashHandler.tag, StringHelpers.concatPair("hookHandleMessage: ", ThrowableFormatter.format(throwable)))
                    StepUncaughtExceptionHandler.report(throwable)
                    return true
                }
                return false
            }
            else -> {
                val position = value as Int
                val tab = MainBaseActivity.MainTab.NONE
                val mainTabs = first as Array<MainBaseActivity.MainTab>
                // Position of the hidden NONE slot; indices at or after it are shifted by one
                val noneIndex = mainTabs.indexOf(tab)

                var index = position
                // Example: for tabs STEP, NONE, PLAN, INFO, noneIndex is 1. Position 0 stays 0
                // (STEP), and position 1 becomes 2 (PLAN). Without NONE, noneIndex is -1 and
                // position is used as is.
                if (noneIndex != -1 && position >= noneIndex) {
                    index++
                }
                val newTab = mainTabs[index]
                if (newTab == MainBaseActivity.MainTab.STEP) {
                    // Each STEP selection adds one to the AppPrefs counter, including reselecting
                    // STEP.
                    AppPrefs.tabHomeCount = AppPrefs.tabHomeCount + 1L
                }

                // The previous tab is read before currentTab is overwritten, because the VIDEO
                // check below compares old and new tabs.
                val mainTab = MainBaseActivity.currentTab
                MainBaseActivity.currentTab = newTab
                val mainBaseActivity = second as MainBaseActivity
                val activityMainBinding = third as ActivityMainBinding

                val statusBarColor: Int
                // Every branch except VIDEO and MOTION passes !isDarkMode to updateStatusBar.
                // VIDEO always passes false, and MOTION also passes true while a motion is
                // running. STEP alone clears the root's top padding.
                if (newTab == MainBaseActivity.MainTab.STEP) {
                    mainBaseActivity.updateStatusBar(null, !mainBaseActivity.isDarkMode())
                    val constraintLayout = activityMainBinding.root
                    constraintLayout.setPadding(constraintLayout.paddingLeft, 0, constraintLayout.paddingRight, constraintLayout.paddingBottom)
                    statusBarColor = mainBaseActivity.getStepTabColor()
                } else if (newTab == MainBaseActivity.MainTab.REPORT) {
                    mainBaseActivity.updateStatusBar(null, !mainBaseActivity.isDarkMode())
                    statusBarColor = ContextCompat.getColor(mainBaseActivity, com.healthapplines.android.stepcounter.R.color.c1_1_start)
                } else if (newTab == MainBaseActivity.MainTab.PLAN) {
                    mainBaseActivity.updateStatusBar(null, !mainBaseActivity.isDarkMode())
                    statusBarColor = ContextCompat.getColor(mainBaseActivity, com.healthapplines.android.stepcounter.R.color.c1)
                } else if (newTab == MainBaseActivity.MainTab.TRAIN) {
                    mainBaseActivity.updateStatusBar(null, !mainBaseActivity.isDarkMode())
                    StepApp.flavor
                    statusBarColor = ContextCompat.getColor(mainBaseActivity, com.healthapplines.android.stepcounter.R.color.c1_1_start)
                } else if (newTab == MainBaseActivity.MainTab.INFO) {
                    mainBaseActivity.updateStatusBar(null, !mainBaseActivity.isDarkMode())
                    statusBarColor = mainBaseActivity.getInfoTabColor()
                } else if (newTab == MainBaseActivity.MainTab.VIDEO) {
                    mainBaseActivity.updateStatusBar(null, false)
                    statusBarColor = Color.parseColor("#00000000")
                } else if (newTab == MainBaseActivity.MainTab.MOTION) {
                    mainBaseActivity.updateStatusBar(null, !mainBaseActivity.isDarkMode() || MotionTrackActivity.isMotioning())
                    statusBarColor = ContextCompat.getColor(mainBaseActivity, com.healthapplines.android.stepcounter.R.color.transparent)
                } else {
                    mainBaseActivity.updateStatusBar(null, !mainBaseActivity.isDarkMode())
                    statusBarColor = ContextCompat.getColor(mainBaseActivity, com.healthapplines.android.stepcounter.R.color.transparent)
                }
                // Applied once after the branch, so every path must assign statusBarColor.
                UnitConversion.setStatusBarColor(mainBaseActivity, statusBarColor)

                val magicIndicator = activityMainBinding.bottomBar
                // The bottom bar gets a fixed color on VIDEO and the c1 color on every other tab.
                if (newTab == MainBaseActivity.MainTab.VIDEO) {
                    magicIndicator.setBackgroundColor(Color.parseColor("#1B1B1B"))
                } else {
                    magicIndicator.setBackgroundColor(mainBaseActivity.getColor(com.healthapplines.android.stepcounter.R.color.c1))
                }

                // True exactly when one of the old and new tabs is VIDEO and the other is not, so
                // the tab icons are rebuilt only on entering or leaving VIDEO. Moving between two
                // other tabs skips the rebuild.
                if ((mainTab != MainBaseActivity.MainTab.VIDEO && newTab == MainBaseActivity.MainTab.VIDEO) || (mainTab == MainBaseActivity.MainTab.VIDEO && newTab != MainBaseActivity.MainTab.VIDEO)) {
                    val arrayList = ArrayList<Int?>()
                    val arrayList2 = ArrayList<Int?>()
                    val arrayList3 = ArrayList<Int?>()
                    val arrayList4 = ArrayList<Int?>()
                    val arrayList5 = ArrayList<Int?>()
                    val arrayList6 = ArrayList<Int?>()

                    // The six lists stay parallel to tabs: NONE adds null to each, so entry k in
                    // every list belongs to tabs[k]. Icon and text colors both come from the tab's
                    // tintColor.
                    for (tab in mainBaseActivity.tabs) {
                        if (tab != MainBaseActivity.MainTab.NONE) {
                            val iconInfo = MainBaseActivity.getTabInfo(tab)
                            arrayList.add(iconInfo.icon)
                            arrayList2.add(iconInfo.titleRes)

                            val someObj = iconInfo.tintColor

                            arrayList3.add(someObj)
                            arrayList4.add(someObj)
                            arrayList5.add(mainBaseActivity.getResources().getDimensionPixelSize(com.healthapplines.android.stepcounter.R.dimen.dp_26))
                            arrayList6.add(Integer.valueOf(com.healthapplines.android.stepcounter.R.color.transparent))
                        } else {
                            arrayList.add(null)
                            arrayList2.add(null)
                            arrayList3.add(null)
                            arrayList4.add(null)
                            arrayList5.add(null)
                            arrayList6.add(null)
                        }
                    }

                    // All six lists are assigned before the navigator's notifyDataSetChanged call
                    // below.
                    ViewPagerUtils.icons = arrayList
                    ViewPagerUtils.texts = arrayList2
                    ViewPagerUtils.iconColors = arrayList3
                    ViewPagerUtils.textColors = arrayList4
                    ViewPagerUtils.iconSizes = arrayList5
                    ViewPagerUtils.backgrounds = arrayList6

                    (magicIndicator.navigator as CommonNavigator).notifyDataSetChanged()
                }

                // Uses the shifted index, not the raw position, so the selection counts the NONE
                // slot.
                magicIndicator.onPageSelected(index)

                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(TabHolder(newTab), TabHolder::class.java.name)
                return Unit
            }
        }
    }
}
