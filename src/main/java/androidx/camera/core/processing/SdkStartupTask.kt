/*
 * Runs one startup or maintenance job chosen by an integer id, so a single Runnable class can be
 * posted for many unrelated jobs. Most branches use the same guard: they skip the work when
 * CrashGuard reports the owning class as disabled, otherwise they run it inside try and pass any
 * Throwable to CrashGuard.handleThrowable for that class. Several branches read or write shared
 * static state on other objects, such as PurchaseTracker.billingService,
 * LifecycleSessionTracker.currentSession, EventSuggester.enabled and RulesIndexer.enabled, so
 * their effect depends on what has already run. Any id outside 0 to 24 falls through to ad
 * lifecycle initialization.
 */
package androidx.camera.core.processing

import android.app.ActivityManager
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import ad.pricing.AdLifecycle
import app.analytics.RegisterReporter
import diagnostics.anr.AnrDetector
import collections.CollectionHelper
import com.applovin.impl.z6
import com.appsflyer.internal.AFi1kSDK
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.FlushReason
import com.facebook.appevents.r_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.c0_2
import com.facebook.internal.w_2
import com.facebook.internal.x0_2
import com.facebook.internal.y
import com.facebook.x_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.google.gson.Gson
import com.draratia.googlepay.model.AckGoogleParams
import com.draratia.googlepay.model.PayProductType
import com.draratia.network.UserCenter
import com.draratia.pay.PayHelper
import com.draratia.ui.activity.main.MainBaseActivity
import com.vungle.ads.AnalyticsClient
import crashguard.CrashGuard
import app.dialog.GuideDialogQueue
import events.NewUserGuideEvent
import iap.InAppPurchaseHelper
import iap.PurchaseSync
import iap.PurchaseTracker
import integrity.IntegrityCheck
import models.ModelRegistry
import purchase.AckParamsType
import purchase.PendingAcks
import rules.MetadataRuleSet
import rules.RulesIndexer
import session.LifecycleSessionTracker
import session.SessionStorage
import suggestions.EventSuggester
import app.support.Callback
import app.telemetry.EventManager
import org.json.JSONObject

/**
 * Runs one of several background tasks, selected by [taskId].
 */
class SdkStartupTask(val taskId: Int) : Runnable {
    /**
     * Executes the branch for taskId once per call; nothing here stops the same id from running
     * again, so repeat runs behave as each branch allows, e.g. 14 and 18 check state first while
     * 15 fetches again whenever its cache is invalid.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                DefaultSurfaceProcessor.j()
            }

            1 -> {
                DualSurfaceProcessor.b()
            }

            2 ->{
                val context = x_2.a()
                // Unconsumed in-app purchases are queried first, and their emptiness decides
                // whether the history query below runs at all.
                val nonconsumedItems = InAppPurchaseHelper.queryInAppPurchases(context, PurchaseTracker.billingService)
                // with no unconsumed purchases, the purchase history is logged instead
                val purchases = if (nonconsumedItems.isEmpty()) {
                    val billingService = PurchaseTracker.billingService
                    var history: ArrayList<String>? = null
                    // When CrashGuard has disabled the helper, history stays null and null is what
                    // reaches logPurchases.
                    if (!CrashGuard.isDisabled(InAppPurchaseHelper::class.java)) {
                        try {
                            history = if (billingService != null) {
                                // History is queried only when billingService is non-null and the
                                // billing interface class loads and exposes getPurchaseHistory;
                                // otherwise an empty list is used instead of null.
                                val billingClass = InAppPurchaseHelper.loadClass(context, "com.android.vending.billing.IInAppBillingService")
                                if (billingClass != null && InAppPurchaseHelper.findMethod(billingClass, "getPurchaseHistory") != null) {
                                    InAppPurchaseHelper.filterPurchases(InAppPurchaseHelper.queryPurchaseHistory(context, billingService))
                                } else {
                                    ArrayList()
                                }
                            } else {
                                ArrayList()
                            }
                        } catch (e: Throwable) {
                            // After a failure history remains null.
                            CrashGuard.handleThrowable(InAppPurchaseHelper::class.java, e)
                        }
                    }
                    history
                } else {
                    nonconsumedItems
                }
                // The third argument is false here and true only for the subscription list in task
                // 3.
                PurchaseTracker.logPurchases(context, purchases, false)
            }
            3 ->{
                val context = x_2.a()
                // Unlike task 2, in-app purchases are logged unconditionally, and subscriptions
                // are then queried and logged as a separate call.
                PurchaseTracker.logPurchases(context, InAppPurchaseHelper.queryInAppPurchases(context, PurchaseTracker.billingService), false)
                val billingService = PurchaseTracker.billingService
                var subscriptions: ArrayList<String>? = null
                if (!CrashGuard.isDisabled(InAppPurchaseHelper::class.java)) {
                    try {
                        // The "subs" type asks for subscription purchases, and the raw result is
                        // filtered before logging.
                        subscriptions = InAppPurchaseHelper.filterPurchases(InAppPurchaseHelper.queryPurchases(context, billingService, "subs"))
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(InAppPurchaseHelper::class.java, e)
                    }
                }
                // If the helper is disabled or the query threw, subscriptions is null when it is
                // logged.
                PurchaseTracker.logPurchases(context, subscriptions, true)
            }
            4 -> {
                z6.c();
            }

            5 -> {
                AFi1kSDK.e();
            }

            6->{
                com.facebook.appevents.b_2.a()
            }

            7->{
                if (!CrashGuard.isDisabled(com.facebook.appevents.f::class.java)) {
                    try {
                        // The current f.a is handed to g.p before f.a is reassigned, so g.p
                        // receives the old value, not the new one.
                        com.facebook.appevents.g.p(com.facebook.appevents.f.a)
                        com.facebook.appevents.f.a = com.bumptech.glide.f(1)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(com.facebook.appevents.f::class.java, e)
                    }
                }
            }

            8->{
                if (!CrashGuard.isDisabled(com.facebook.appevents.f::class.java)) {
                    try {
                        // f.c is cleared whether or not a flush follows.
                        com.facebook.appevents.f.c = null
                        // A timer flush runs unless the flush behavior is EXPLICIT_ONLY, in which
                        // case events wait for an explicit flush.
                        if (com.facebook.appevents.h_2.b.getFlushBehavior()
                                != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                            com.facebook.appevents.f.d(FlushReason.TIMER)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(com.facebook.appevents.f::class.java, e)
                    }
                }
            }

            9->{
                AppEventsLoggerImpl.Companion.a()
            }

            10->{
                if (!CrashGuard.isDisabled(r_2::class.java)) {
                    try {
                        // r_2.a.b() runs only while c_3 is false; the map d and the stored user
                        // data are cleared in either case.
                        if (!r_2.c_3.get()) {
                            r_2.a.b()
                        }
                        r_2.d.clear()
                        // Writing null for the key removes it from the preferences, and apply()
                        // persists the edit asynchronously.
                        r_2.b.edit().putString("com.facebook.appevents.UserDataStore.userData", null).apply()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(r_2::class.java, e)
                    }
                }
            }

            11 ->{
                // If the class is disabled the flag is left as it is; otherwise the inner finally
                // sets it to false even when a callback throws, and the outer catch then reports
                // that throwable.
                val inProgress = x0_2.d
                if (!CrashGuard.isDisabled(x0_2::class.java)) {
                    try {
                        try {
                            for (callback in x0_2.b) {
                                // Each registered callback is called with true.
                                callback.a(true)
                            }
                        } finally {
                            inProgress.set(false)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(x0_2::class.java, e)
                    }
                }
            }
            12 ->{
                AnalyticsClient.b();
            }

            13 ->{
                PurchaseSync.sync();
            }

            14 ->{
                // A stored session is loaded only when none is current, so an existing session is
                // never replaced here.
                if (LifecycleSessionTracker.currentSession == null) {
                    LifecycleSessionTracker.currentSession = SessionStorage.loader.getStoredSessionInfo()
                }
            }

            15 ->{
                if (!CrashGuard.isDisabled(ModelRegistry::class.java)) {
                    try {
                        // Models are cached in this preferences file as a JSON string together
                        // with a millisecond timestamp of the last fetch.
                        val sharedPreferences = x_2.a().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val storedModels = sharedPreferences.getString("models", null)
                        // A missing or empty string yields an empty JSONObject, which makes the
                        // cache check below fail.
                        var models = if (storedModels != null && storedModels.length != 0) {
                            JSONObject(storedModels)
                        } else {
                            JSONObject()
                        }
                        val requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L)
                        val requestEnabled = w_2.b(FeatureManager.Feature.ModelRequest)
                        val registry = ModelRegistry
                        var cacheValid = false
                        // Reuse requires model requests enabled, stored models present, the
                        // registry not disabled and a nonzero timestamp; e.g. a timestamp of 0
                        // always forces a fetch.
                        if (requestEnabled && models.length() != 0 && !CrashGuard.isDisabled(registry) && requestTimestamp != 0L) {
                            try {
                                // stored models are reused for three days
                                cacheValid = System.currentTimeMillis() - requestTimestamp < 259200000L
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(registry, e)
                            }
                        }
                        if (!cacheValid) {
                            // A null fetch result returns from run() without changing the cache or
                            // registering any models.
                            models = registry.fetchModels() ?: return
                            // The fresh models and the current time replace the cache, so a later
                            // run within the reuse window skips the fetch.
                            sharedPreferences.edit().putString("models", models.toString())
                                .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                        }
                        // Features are enabled only after models are added, whether they came from
                        // the cache or a fetch.
                        registry.addModels(models)
                        registry.enableFeatures()
                    } catch (e: Exception) {
                        // loading failures are ignored
                    } catch (e: Throwable) {
                        // Exception subclasses are taken by the previous catch, so only Errors and
                        // other non-Exception throwables reach CrashGuard.
                        CrashGuard.handleThrowable(ModelRegistry::class.java, e)
                    }
                }
            }

            16 ->{
                if (!CrashGuard.isDisabled(ModelRegistry::class.java)) {
                    try {
                        // This branch is guarded by ModelRegistry's CrashGuard state, not by
                        // EventSuggester's.
                        EventSuggester.enable()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ModelRegistry::class.java, e)
                    }
                }
            }

            17 ->{
                if (!CrashGuard.isDisabled(ModelRegistry::class.java)) {
                    try {
                        // IntegrityCheck must pass both the ModelRegistry and its own CrashGuard
                        // check; enabled is set before the sample flag is read, so a failure while
                        // reading it leaves enabled true.
                        if (!CrashGuard.isDisabled(IntegrityCheck::class.java)) {
                            try {
                                IntegrityCheck.enabled = true
                                IntegrityCheck.sampleEnabled = y.b("FBSDKFeatureIntegritySample", x_2.b(), false)
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(IntegrityCheck::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ModelRegistry::class.java, e)
                    }
                }
            }

            18 ->{
                if (!CrashGuard.isDisabled(EventSuggester::class.java)) {
                    try {
                        val enabled = EventSuggester.enabled
                        // The flag is set before initialize(), so later runs skip initialization
                        // even if initialize() throws.
                        if (!enabled.get()) {
                            enabled.set(true)
                            EventSuggester.initialize()
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(EventSuggester::class.java, e)
                    }
                }
            }

            19 ->{
                AlarmManagerSchedulerBroadcastReceiver.a
            }
            20 ->{
                if (!CrashGuard.isDisabled(AnrDetector::class.java)) {
                    try {
                        // The "activity" service is the ActivityManager, which is what the cast
                        // expects.
                        val systemService = x_2.a().getSystemService("activity")
                        AnrDetector.detectAnr(systemService as ActivityManager)
                    } catch (e: Exception) {
                        // failures while checking are ignored
                    } catch (e: Throwable) {
                        // As in task 15, only non-Exception throwables reach CrashGuard here.
                        CrashGuard.handleThrowable(AnrDetector::class.java, e)
                    }
                }
            }

            21->{
                val callback = Callback.instance
                var reporter: RegisterReporter? = null
                // A new reporter is created only when none is attached and reporting isn't
                // suppressed; in every other case init receives null.
                if (!Callback.reporterAttached) {
                    if (!RegisterReporter.isSuppressed()) {
                        reporter = RegisterReporter()
                    }
                } else {
                    RegisterReporter.registered
                }
                callback.init(reporter)
                // Scheduling happens after callback.init, whichever reporter was passed.
                EventManager.instance.schedule(5000, -201)
            }

            22->{
                // New users get a NewUserGuideEvent posted on the application-scoped event bus
                // under the event's class name; other users start the guide dialog queue instead.
                if(MainBaseActivity.isNewUser.isNewUserGuid()){
                    val event = NewUserGuideEvent()
                    // A ClassCastException from this cast is not caught in this branch.
                    val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                    val name = NewUserGuideEvent::class.java.name
                    core.postEvent(event, name)
                } else {
                   GuideDialogQueue.lazyInstance
                   GuideDialogQueue.setQueueStart()
                }
            }

            23->{
                if (!CrashGuard.isDisabled(RulesIndexer::class.java)) {
                    try {
                        val context = x_2.a()
                        // When tracking is limited for this context, nothing in this branch runs
                        // and RulesIndexer.enabled keeps its value.
                        if (!com.facebook.internal.d_2.f.isTrackingLimited(context)) {
                            val indexer = RulesIndexer
                            if (!CrashGuard.isDisabled(indexer)) {
                                try {
                                    // Rules come from field m of the result of c0_2.k; a null
                                    // result or null rules leave the registered rules unchanged.
                                    val settings = c0_2.k(x_2.b(), false)
                                    if (settings != null) {
                                        val rules = settings.m
                                        if (rules != null) {
                                            MetadataRuleSet.registry.updateRules(rules)
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handleThrowable(indexer, e)
                                }
                            }
                            // The indexer is enabled even when loading rules failed, since that
                            // failure is caught inside the nested try.
                            RulesIndexer.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(RulesIndexer::class.java, e)
                    }
                }
            }

            24->{
                // Each pending entry is a JSON string parsed into AckGoogleParams; a parse or
                // acknowledgement failure is printed and the loop moves on to the next entry.
                for (json in CollectionHelper.copyToList(PendingAcks.items) as ArrayList<String>) {
                    try {
                        val params = Gson().fromJson<AckGoogleParams>(json, AckParamsType().type)
                        PayHelper.productMap
                        val power = UserCenter.userPower
                        // A user power with lifeTimeFlag 1 sends the purchase as a consumable
                        // in-app product; any other flag, or a null userPower, sends it as a
                        // subscription.
                        PayHelper.ackPurchase(params,
                                if (power != null && power.lifeTimeFlag == 1) PayProductType.INAPP_CONSUME
                                else PayProductType.SUBS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                // Any id other than 0 to 24, including negatives, lands here; initialized is set
                // to true before initialize() is called.
                AdLifecycle.initialized = true
                AdLifecycle.initialize()
            }
        }
    }
}
