/*
 * Dispatches on an integer mode to one of many small UI actions, casting the single target to the
 * type that mode expects. Most modes hide a view on a binding or run a callback and return Unit.
 * Other modes build and attach an adapter or look up a service, preferences or an intent extra,
 * and return that object. The instance holds only target and mode, so one class serves as a
 * no-argument function for every case. A target that does not match its mode fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package ui.task.action

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.health.connect.client.HealthConnectClient
import com.draratia.StepApp
import com.draratia.business.health.healthconnect.ui.HealthConnectActivity
import com.draratia.databinding.ActivityFinishTreatmentBinding
import com.draratia.databinding.ActivityFinishWaterBinding
import com.draratia.databinding.ActivityGenderSelectBinding
import com.draratia.databinding.ActivityHeightWeightBinding
import com.draratia.databinding.ActivityHeightWeightNewBinding
import com.draratia.databinding.ActivityWaterDrinkBinding
import com.draratia.databinding.ActivityWeatherParticularsBinding
import com.draratia.databinding.DialogAchieveGetBinding
import com.draratia.databinding.DialogAchieveUnlockingBinding
import com.draratia.databinding.DialogExitAppBinding
import com.draratia.databinding.LayoutNative1NoBgPlaceholderBinding
import com.draratia.databinding.LayoutWaterTargetCompleteShareBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.GenderSelectActivity
import com.draratia.ui.activity.LangSelectActivity
import com.draratia.ui.activity.StepFaqActivity
import com.draratia.ui.activity.bodyfat.PlayProgressAction
import com.draratia.ui.activity.bmi.BaseBMICalculateActivity
import com.draratia.ui.activity.bmi.BaseBMIHistoryListActivity
import com.draratia.ui.activity.customized.CustomizedTrainingActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.water.WaterRecordActivity
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.adapter.StepFaqAdapter
import com.draratia.ui.dialog.DailyTargetDialog
import com.draratia.ui.dialog.EditStepDialog
import com.draratia.ui.dialog.MusicAppSelectDialog
import com.draratia.ui.dialog.WaterTargetCompleteDialog
import com.draratia.ui.viewmodel.HealthyModel
import com.tencent.mmkv.MMKV
import com.frame.work.base.Ktx
import app.prefs.AppPrefs
import app.animation.ActionCallback
import deferred.DeferredCall
import app.ui.utils.DensityUtils
import achieve.AdapterCallbackFunction
import locale.LocaleApplier
import permission.PermissionResultHandler
import reporting.ReportContextHolder
import app.activity.ActivityTracker
import app.storage.ViewUtils
import app.ui.callback.WaterActivityTask
import widget.WidgetInstallChecker
import java.util.concurrent.LinkedBlockingDeque

class UiTaskAction(val target: Any, val mode: Int) :
    Function0<Any?> {
    // each mode runs a different deferred UI action on its target
    override fun invoke(): Any? {
        // Modes outside 0 to 28 fall through to the else branch, so any unknown mode is handled as
        // the WaterTargetCompleteDialog case.
        when (mode) {
            // Returns whatever the handler's generic get yields, passed on as Any?.
            0 -> return (target as PermissionResultHandler).get<Any?>()
            1 -> (target as DialogAchieveGetBinding).run {
                this.flAd.setVisibility(View.GONE);
                // Passes 20 for tvShare here; mode 2 does the same for tvPro with 60.
                ViewUtils.setNavigationBarMargin(this.tvShare, 20);
                return Unit;
            }

            2 -> (target as DialogAchieveUnlockingBinding).run {
                this.flAd.setVisibility(View.GONE);
                ViewUtils.setNavigationBarMargin(this.tvPro, 60);
                return Unit;
            }

            // Runs the task's own invoke; its result is discarded and Unit returned.
            3 -> {
                (target as WaterActivityTask).invoke();
                return Unit;
            }

            // Modes 4, 5, 7 to 10, 21 and 25 each hide the root of their binding's viewAd and
            // return Unit.
            4 -> {
                (target as ActivityWaterDrinkBinding).viewAd.getRoot()
                    .setVisibility(View.GONE)
                return Unit;
            }

            5 -> {
                (target as ActivityFinishWaterBinding).viewAd.getRoot()
                    .setVisibility(View.GONE)
                return Unit;
            }

            6 -> {
                // The same adapter instance is attached to recyclerRecord and returned, so the
                // caller holds the attached adapter.
                val adapter = WaterRecordActivity.RvAdapter()
                (target as WaterRecordActivity).mViewBind.recyclerRecord.setAdapter(adapter)
                return adapter
            }

            7 -> {
                (target as ActivityWeatherParticularsBinding).viewAd.getRoot()
                    .setVisibility(View.GONE)
                return Unit;
            }

            8 -> {
                (target as ActivityHeightWeightNewBinding).viewAd.getRoot()
                    .setVisibility(View.GONE)
                return Unit;
            }

            9 -> {
                (target as ActivityHeightWeightBinding).viewAd.getRoot()
                    .setVisibility(View.GONE)
                return Unit;
            }

            10 -> {
                (target as ActivityGenderSelectBinding).viewAd.getRoot()
                    .setVisibility(View.GONE)
                return Unit;
            }

            11 -> {
                // The event is reported first, then the chosen language is stored under
                // "key_select_lang", then one of three navigation paths runs.
                EventReport.reportEventName("Language_Select_Confirm");
                val activity = target as LangSelectActivity
                val lang = activity.currentLanguage
                // A failure to write to MMKV is only printed; the locale and navigation steps
                // below still run.
                try {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.encode("key_select_lang", lang)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val name = MainActivity::class.java.name
                // When MainActivity is already tracked, the locale is applied and widgets
                // refreshed with true, and this activity is neither left nor finished; the other
                // two paths pass false and move to a new screen.
                if (ActivityTracker.containsActivity(name)) {
                    LocaleApplier.applyLocale(Ktx.appContext, true)
                    WidgetInstallChecker.refreshWidgets(true)
                } else if (!AppPrefs.newUserGuide) {
                    LocaleApplier.applyLocale(Ktx.appContext, false)
                    StepApp.flavor
                    val intent = Intent(activity, GenderSelectActivity::class.java)
                    // Copies this screen's intent extras so the next screen receives them.
                    intent.putExtras(activity.getIntent())
                    activity.startActivity(intent)
                    WidgetInstallChecker.refreshWidgets(false)
                    // Finishing after startActivity removes the language screen from the back
                    // stack behind the new one.
                    activity.finish()
                } else {
                    LocaleApplier.applyLocale(Ktx.appContext, false)
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtras(activity.getIntent())
                    activity.startActivity(intent)
                    WidgetInstallChecker.refreshWidgets(false)
                    activity.finish()
                }
                return Unit;
            }

            12 -> {
                val adapter = StepFaqAdapter();
                val activity: StepFaqActivity = target as StepFaqActivity;
                // Header and footer are spacers 1 dp wide and 12 dp tall, converted with
                // DensityUtils.dp2px, leaving 12 dp of blank space before the first item and after
                // the last.
                val headerHeight = View(activity).apply {
                    setLayoutParams(
                        ViewGroup.LayoutParams(
                            DensityUtils.dp2px(
                                activity,
                                1
                            ),
                            DensityUtils.dp2px(activity, 12)
                        )
                    )
                };
                val footerHeight = View(activity).apply {
                    setLayoutParams(
                        ViewGroup.LayoutParams(
                            DensityUtils.dp2px(
                                activity,
                                1
                            ),
                            DensityUtils.dp2px(activity, 12)
                        )
                    )
                };
                adapter.addHeaderView(headerHeight);
                adapter.addFooterView(footerHeight);
                return adapter;
            }

            // Modes 13 and 14 both just run a PlayProgressAction and return Unit.
            13 -> {
                (target as PlayProgressAction).invoke()
                return Unit;
            }

            14 -> {
                (target as PlayProgressAction).invoke()
                return Unit;
            }

            // Returns the Int extra "from", or 0 when the intent does not carry it.
            15 -> return (target as BaseBMICalculateActivity<*>).getIntent()
                .getIntExtra("from", 0)

            16 -> {
                val activity = target as BaseBMIHistoryListActivity<*>
                val adapter = activity.HistoryAdapter()
                // The adapter is attached to recyclerView before the scroll tracker and the item
                // click listener are added, and the same instance is returned.
                activity.mViewBind.recyclerView.setAdapter(adapter)
                // the history list only works with a HealthyModel
                activity.viewModel as HealthyModel
                val recyclerView = activity.mViewBind.recyclerView
                BaseDataAdapter.attachScrollTracker(adapter, recyclerView)
                // Clicks go to AdapterCallbackFunction with mode 12, holding both the activity and
                // this adapter.
                adapter.setOnItemClickListener(AdapterCallbackFunction(12, activity, adapter))
                return adapter
            }

            17 -> {
                EventReport.reportEventName("Customized_ModifyTargetWeight_Click");
                (target as CustomizedTrainingActivity).binding.contentPager.setCurrentItem(4)
                return Unit;
            }

            18 -> {
                val activity = target as HealthConnectActivity
                val intent = Intent()
                // An implicit intent with only this action opens the Health Connect settings
                // screen.
                intent.setAction(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
                activity.startActivity(intent)
                // The flag is set only after startActivity returns without throwing.
                activity.openedHealthSettings = true
                return Unit;
            }

            19 -> {
                val deque = (target as BaseDataAdapter<*, *>).mCacheViews
                // LinkedBlockingDeque's collection constructor copies the elements in iteration
                // order, so changes to the returned deque leave mCacheViews unchanged.
                return LinkedBlockingDeque(deque)
            }

            // Opens the private preferences file "REPORT_SHARED_PREF" from the holder's context;
            // Android returns the same SharedPreferences instance for the same name within a
            // process.
            20 -> return (target as ReportContextHolder).context.getSharedPreferences("REPORT_SHARED_PREF", Context.MODE_PRIVATE)
            21 -> {
                (target as ActivityFinishTreatmentBinding).viewAd.getRoot()
                    .setVisibility(View.GONE)
                return Unit;
            }

            22 -> {
                (target as LayoutNative1NoBgPlaceholderBinding).getRoot().setVisibility(View.GONE)
                return Unit;
            }

            // A null dialog context yields null instead of an InputMethodManager; mode 24 does the
            // same for EditStepDialog.
            23 -> return (target as DailyTargetDialog).getContext()
                ?.let { it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

            24 -> return (target as EditStepDialog).getContext()
                ?.let { it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

            25 -> {
                (target as DialogExitAppBinding).viewAd.getRoot()
                    .setVisibility(View.GONE)
                return Unit;
            }

            26 -> {
                (target as ActionCallback).invoke()
                return Unit;
            }

            27 -> {
                val dialog = target as MusicAppSelectDialog
                // The dialog's inner RxAdapter is created, attached to recyclerList and returned
                // as the same instance.
                val adapter = dialog.RxAdapter()
                dialog.binding.recyclerList.setAdapter(adapter)
                return adapter
            }

            28 -> {
                (target as ActionCallback).invoke()
                return Unit;
            }

            else -> {
                // The single-argument inflate uses no parent, so the returned binding's root is
                // not attached to any view yet.
                return LayoutWaterTargetCompleteShareBinding.inflate(((target as WaterTargetCompleteDialog).getLayoutInflater()))
            }
        }
    }
}
