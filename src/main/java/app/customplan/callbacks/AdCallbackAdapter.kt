/*
 * Routes ad lifecycle events for several screens through one callback class, with kind choosing
 * the branch and source and payload cast to whatever objects that branch expects. canShow()
 * decides whether an ad may appear, onBeforeShow() reveals the ad container, and onShown() hides
 * the loading placeholder and does the reporting. onClosed() and onNotShown() resume the screen's
 * flow, and onClicked() records clicks. Kinds 10 and 11 also update shared counters and timestamps
 * held in AdControl. Each kind must be built with matching source and payload objects, because
 * every branch casts them directly and a mismatch throws ClassCastException.
 */
package app.customplan.callbacks

import com.healthapplines.android.stepcounter.R

// Ad callback shared by several screens; kind picks the screen, source and payload carry its state.
class AdCallbackAdapter(val kind: Int, val source: Any?, val payload: Any?) : com.bumptech.glide.AdShowCallback() {
    /**
     * For kinds 4, 5 and 8 an ad is refused once the host activity is finishing or destroyed, so
     * it never attaches to a dead window. Kinds 6 and 8 also require the app to be in the
     * foreground. Every other kind falls back to super.canShow().
     */
    override fun canShow(): Boolean {
        when (kind) {
            4 -> {
                val adAddress = payload as com.draratia.business.medicine.TreatmentFinishActivity
                return !adAddress.isFinishing && !adAddress.isDestroyed
            }
            5 -> {
                val adAddress = payload as com.draratia.business.medicine.TreatmentListActivity
                return !adAddress.isFinishing && !adAddress.isDestroyed
            }
            6 -> {
                // Kind 6 is the only branch whose payload is a dialog rather than an activity, so
                // visibility is checked through isHidden() instead of finishing or destroyed.
                return app.activity.ActivityTracker.isForeground() && !(payload as com.draratia.ui.dialog.ExitAppDialog).isHidden()
            }
            8 -> {
                val adAddress = payload as com.draratia.business.pressure.ui.AddPressureActivity
                return !adAddress.isFinishing && !adAddress.isDestroyed && app.activity.ActivityTracker.isForeground()
            }
            else -> return super.canShow()
        }
    }

    /**
     * Kinds 0, 3, 7 and 12 do the same work here as in onNotShown(), so the flow continues
     * whichever of the two is called. Kind 9 differs: here it clears loading and the mask, while
     * onNotShown() only shows a toast.
     */
    override fun onClosed(completed: Boolean) {
        // Kinds not listed here, such as 1, 2 and 10, do nothing when the ad closes.
        when (kind) {
            0 -> {
                (source as PlanDetailHandler).invoke(payload as com.draratia.network.entity.resp.PlanDetail)
            }
            3 -> {
                val intent = payload as android.content.Intent
                val sent = source as com.draratia.ui.activity.CalculateNeedStepActivity
                sent.startActivity(intent)
                // The activity is finished right after the new screen starts, so pressing back
                // does not return to the step calculation screen.
                sent.finish()
            }
            7 -> {
                ((source as com.draratia.business.pressure.ui.AddPressureActivity).viewModel as com.draratia.business.pressure.viewmode.PressureModel).save(payload as com.draratia.db.entity.BloodPressureEntity)
            }
            9 -> {
                (source as com.draratia.ui.activity.heartrate.result.MeasureResultActivity).showLoading(false)
                // Kind 9 clears the content padding and hides the mask, so the result content
                // fills its area again once loading is switched off.
                val empty = (payload as com.draratia.databinding.ActivityMeasureResultBinding).viewIndex
                val contentBinding = empty.contentBinding
                val root = contentBinding.root
                root.setPadding(0, 0, 0, 0)
                val groupMask = empty.groupMask
                groupMask.visibility = android.view.View.GONE
            }
            11 -> {
                (source as app.ad.callback.AdEventHandler).onAdClosed(true)
                // The close time is stored as lastSplashInterTime only on a real close; the
                // failure path in onNotShown() leaves both it and the retention state untouched.
                com.draratia.ad.AdControl.clearRetention()
                com.draratia.ad.AdControl.lastSplashInterTime = time.TimeUtils.nowMillis()
            }
            12 -> {
                (source as (() -> Any?)?)?.invoke()
                (payload as com.draratia.business.pribenia.PribeNiaDetailActivity).finish()
            }
        }
    }

    /**
     * For kind 11, the handler gets onAdFailed() instead of onAdClosed(), so callers can tell a
     * missing ad from a closed one.
     */
    override fun onNotShown() {
        when (kind) {
            0 -> {
                (source as PlanDetailHandler).invoke(payload as com.draratia.network.entity.resp.PlanDetail)
            }
            3 -> {
                val intent = payload as android.content.Intent
                val sent = source as com.draratia.ui.activity.CalculateNeedStepActivity
                sent.startActivity(intent)
                sent.finish()
            }
            7 -> {
                ((source as com.draratia.business.pressure.ui.AddPressureActivity).viewModel as com.draratia.business.pressure.viewmode.PressureModel).save(payload as com.draratia.db.entity.BloodPressureEntity)
            }
            9 -> {
                com.blankj.utilcode.util.ToastUtils.showLong(R.string.RewardAD_Toast)
            }
            11 -> {
                (source as app.ad.callback.AdEventHandler).onAdFailed()
            }
            12 -> {
                (source as (() -> Any?)?)?.invoke()
                (payload as com.draratia.business.pribenia.PribeNiaDetailActivity).finish()
            }
        }
    }

    /**
     * Only kinds 2, 4 and 8 have a container that is hidden until an ad arrives; every other kind
     * does nothing before showing.
     */
    override fun onBeforeShow() {
        when (kind) {
            2 -> {
                val root = (source as com.draratia.databinding.ActivityWeatherParticularsBinding).viewAd.root
                root.visibility = android.view.View.VISIBLE
            }
            4 -> {
                val root = (source as com.draratia.databinding.ActivityFinishTreatmentBinding).viewAd.root
                root.visibility = android.view.View.VISIBLE
            }
            8 -> {
                (source as com.draratia.databinding.ActivityAddPressureBinding).bannerAd.visibility = android.view.View.VISIBLE
            }
        }
    }

    /**
     * Kinds 1, 2, 6 and 10 always pass true as counted to super, whatever the SDK reported. Kinds
     * 4, 5 and 11, and any kind not listed, forward the incoming flag unchanged.
     */
    override fun onShown(platform: poly.ad.model.Platform, adId: String, revenue: Double, counted: Boolean) {
        when (kind) {
            1 -> {
                super.onShown(platform, adId, revenue, true)
                val fragment = source as com.draratia.business.faq.fragment.HealthFaqDetailFragment
                val adBinding = fragment.binding.viewAd
                val placeholderAd = adBinding.placeholderAd
                placeholderAd.visibility = android.view.View.GONE
                (payload as (() -> Any?)?)?.invoke()
            }
            2 -> {
                super.onShown(platform, adId, revenue, true)
                val png = source as com.draratia.databinding.ActivityWeatherParticularsBinding
                val placeholderAdBinding = png.viewAd
                val placeholderAd = placeholderAdBinding.placeholderAd
                placeholderAd.visibility = android.view.View.GONE
                // The placeholder is hidden before this block, so a failed cast of payload or a
                // failed post only skips the refresh; the exception is caught and ignored.
                try {
                    val root = png.viewAd.root
                    val showTemperatureUnit = payload as com.draratia.ui.activity.weather.WeatherParticularsActivity
                    // Posting to the root view defers refreshNativeAds() until after the current
                    // frame's work, rather than running it inside the show callback.
                    root.post { showTemperatureUnit.refreshNativeAds() }
                } catch (e: Exception) {
                }
            }
            4 -> {
                super.onShown(platform, adId, revenue, counted)
                val adBinding = source as com.draratia.databinding.ActivityFinishTreatmentBinding
                val adPlaceholder = adBinding.viewAd
                val placeholderAd = adPlaceholder.placeholderAd
                placeholderAd.visibility = android.view.View.GONE
            }
            5 -> {
                super.onShown(platform, adId, revenue, counted)
                val root = (source as com.draratia.databinding.LayoutNative1NoBgPlaceholderBinding).placeholderAd.root
                root.visibility = android.view.View.GONE
            }
            6 -> {
                super.onShown(platform, adId, revenue, true)
                val adBinding = source as com.draratia.databinding.DialogExitAppBinding
                val adPlaceholder = adBinding.viewAd
                val placeholderAd = adPlaceholder.placeholderAd
                placeholderAd.visibility = android.view.View.GONE
            }
            10 -> {
                super.onShown(platform, adId, revenue, true)
                // For native ads, source is the placement name, and that name is used both in the
                // event report and as the key for the show counter below.
                com.draratia.report.EventReport.reportAdShow(poly.ad.core.ADType.NATIVE, source as String, platform.name, revenue, poly.ad.core.ADType.NATIVE)
                app.ads2.AdRevenueReporter.reportAdImpression(platform, poly.ad.core.ADType.NATIVE, adId, revenue, counted)
                app.ads2.AdRevenueReporter.reportRevenue(revenue)
                (payload as com.bumptech.glide.AdCallback?)?.onAdShowed(platform, adId, revenue, counted)
                // Counts how often each native placement has been shown
                val placeCache = com.draratia.ad.AdControl.placeCache
                val placeId = source as String
                val get = placeCache[placeId]
                // A placement with no entry counts as 0, so its first show stores 1, and a
                // placement already at 2 becomes 3. A stored value that is not an Int would throw
                // here.
                val i = (get ?: 0) as Int
                val valueFinal = i + 1
                placeCache[placeId] = valueFinal
            }
            11 -> {
                super.onShown(platform, adId, revenue, counted)
                (source as app.ad.callback.AdEventHandler).onAdShowed(platform, adId, revenue, counted)
                // Payload is a shared reference whose element holds the ad type being served, and
                // it is read again at each use, so later changes to it are picked up.
                com.draratia.report.EventReport.reportAdShow(poly.ad.core.ADType.OPEN, "OpenScreen", platform.name, revenue, (payload as kotlin.jvm.internal.Ref.ObjectRef<poly.ad.core.ADType>).element)
                app.ads2.AdRevenueReporter.reportRevenue(revenue)
                app.ads2.AdRevenueReporter.reportAdImpression(platform, (payload as kotlin.jvm.internal.Ref.ObjectRef<poly.ad.core.ADType>).element, adId, revenue, counted)
                val today = app.storage.DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
                // The daily splash count restarts when the last splash was on another day
                val formatted = com.draratia.ad.AdControl.lastSplashDate == today
                // For example, if the last splash was on an earlier day, the count is first set to
                // 0 and then raised by one. On the same day, the stored count is simply increased
                // by one.
                if (!formatted) com.draratia.ad.AdControl.setTodaySplashCount(0)
                com.draratia.ad.AdControl.setTodaySplashCount(com.draratia.ad.AdControl.todaySplashCount + 1)
                // The date is updated only after the comparison, so the next call compares against
                // this show's day.
                com.draratia.ad.AdControl.lastSplashDate = today
                try {
                    // The date is also saved to MMKV under KEY_LAST_SPLASH_DATE. If writing fails,
                    // the trace is printed, but the in-memory date has already been updated.
                    val mmkv = com.tencent.mmkv.MMKV.defaultMMKV()
                    mmkv.encode("KEY_LAST_SPLASH_DATE", today)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> super.onShown(platform, adId, revenue, counted)
        }
    }

    override fun onClicked(platform: poly.ad.model.Platform) {
        when (kind) {
            10 -> {
                super.onClicked(platform)
                val placeId = source as String
                // The scene name and click time are stored before recordClickJump() runs, so that
                // call and anything reading AdControl see this click's values.
                com.draratia.ad.AdControl.sceneName = placeId
                com.draratia.ad.AdControl.lastCheckTime = time.TimeUtils.nowMillis()
                com.draratia.ad.AdControl.recordClickJump(platform, placeId, poly.ad.core.ADType.NATIVE, poly.ad.core.ADType.NATIVE)
                com.draratia.report.EventReport.reportAdClick(poly.ad.core.ADType.NATIVE, placeId, platform.name, poly.ad.core.ADType.NATIVE)
                (payload as com.bumptech.glide.AdCallback?)?.onAdRewarded(platform)
            }
            11 -> {
                super.onClicked(platform)
                // Open-screen clicks always use the fixed placement "OpenScreen" and take their
                // served ad type from the shared reference in payload.
                com.draratia.ad.AdControl.recordClickJump(platform, "OpenScreen", poly.ad.core.ADType.OPEN, (payload as kotlin.jvm.internal.Ref.ObjectRef<poly.ad.core.ADType>).element)
                com.draratia.report.EventReport.reportAdClick(poly.ad.core.ADType.OPEN, "OpenScreen", platform.name, (payload as kotlin.jvm.internal.Ref.ObjectRef<poly.ad.core.ADType>).element)
            }
            else -> super.onClicked(platform)
        }
    }
}
