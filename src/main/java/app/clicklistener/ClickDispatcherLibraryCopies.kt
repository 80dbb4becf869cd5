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
import app.calc.BmiCalculator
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

/**
 * Library copy, kept out of the build (tools/excluded.txt): kinds 5 and 7 of [ClickDispatcher], R8-merged
 * copies of library-private click handling (Facebook SDK's FacebookButtonBase tap logging with its
 * private listener fields; MaterialDatePicker's private confirm handler). Nothing in the app creates
 * these kinds and the served libraries keep the members private. Moved here unchanged.
 */
class ClickDispatcherLibraryCopies(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            5 -> {
                val base = target as FacebookButtonBase
                // The class-level check skips the whole tap, including the host's own listener,
                // once the shield has flagged FacebookButtonBase; the per-instance check below
                // only skips logging.
                if (!CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
                    try {
                        val context = base.context
                        // Log the button tap unless this instance has been disabled by the shield
                        if (!CrashShieldHandler.isObjectCrashing(base)) {
                            try {
                                val logger = InternalAppEventsLogger.createInstance(context, null)
                                val eventName = base.u
                                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                    logger.logEventImplicitly(eventName, null as android.os.Bundle?)
                                }
                            } catch (ex: Throwable) {
                                // A logging failure is reported against this instance alone, so
                                // the listener calls that follow still run for this tap.
                                CrashShieldHandler.handleThrowable(ex, base)
                            }
                        }
                        // The internal listener takes precedence; the external one in v runs only
                        // when w is null, so exactly one of them receives the click.
                        val internalListener = base.w
                        if (internalListener != null) {
                            internalListener.onClick(v)
                        } else {
                            base.v?.onClick(v)
                        }
                    } catch (ex: Throwable) {
                        // Any throw from the listener calls is charged to the class, which
                        // disables case 5 for every button after the first failure.
                        CrashShieldHandler.handleThrowable(ex, FacebookButtonBase::class.java)
                    }
                }
            }
            7 -> MaterialDatePicker.d(target as MaterialDatePicker<*>, v)
        }
    }
}
