/*
 * Shows a loaded ad of one type for a caller. showAd looks up a controller for the listener,
 * attaches the listener, stamps the placement and scene into its event info and logs the show
 * request. It then checks the adapter's init state, the load state, expiry and the current ad, in
 * that order, and reports the first failing check as a numbered error. If every check passes, it
 * launches display on the main dispatcher. Should-show messages are logged under the controller's
 * ad type.
 */
package com.mitavio.sdk;

import android.app.Activity;

import com.google.firebase.messaging.q_2;
import com.mitavio.sdk.api.bean.OMAdSceneType;

import ad.pricing.AdHelper;
import ad.pricing.AdapterLoader;
import ad.pricing.NativeAdController;
import ad.pricing.SdkInitializer;
import ads.callback.AdEventListener;
import app.ads3.AdEventLogger;
import app.ui.AppDispatchers;
import kotlin.Unit;
import ad.model.AdEventInfo;
import tracking.AdInfo;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AdShowController extends AdControllerBase {

    public AdShowController(String adType, AdapterLoader adapterLoader, q_2 eventDispatcher) {
        super(adType, adapterLoader, eventDispatcher);
    }

    @Override
    public final void logMessage(String str) {
        // The ad type comes from the base class; 5 is passed as a fixed third argument on every
        // call.
        AdEventLogger.reportShouldShow(adType, str, 5);
    }

    public final AdInstance showAd(Activity activity, String str, OMAdSceneType oMAdSceneType, AdEventListener adEventListener) {
        // findAd may return null, and then none of the steps below run and null is returned. The
        // cast throws ClassCastException if the base class hands back any other type.
        NativeAdController nativeAdController = (NativeAdController) findAd(adEventListener);
        if (nativeAdController != null) {
            // The listener is set before any of the checks below, so every notifyError call comes
            // after this caller's listener is attached.
            nativeAdController.listener = adEventListener;
            nativeAdController.eventDispatcher.register(nativeAdController);
            AdEventInfo adEventInfo = nativeAdController.eventInfo;
            // Placement and scene are written before populate and before the report, so the logged
            // show request carries both.
            adEventInfo.placementId = str;
            adEventInfo.sceneType = oMAdSceneType;
            AdInfo adInfo = nativeAdController.adInfo;
            adEventInfo.populate(true, adInfo);
            AdEventLogger.reportShowRequest(adEventInfo);
            // The adapter is chosen by the adapter type held in the just-populated event info.
            SdkInitializer adapterByType = AdHelper.instance.getAdapterByType(adEventInfo.adapterType);
            // The order of the checks decides the error code. For example, an unloaded ad on an
            // uninitialized adapter reports -20008, not -20009.
            if (adapterByType == null || !adapterByType.isInitSucceed()) {
                nativeAdController.notifyError(-20008, "ERROR_AD_SHOW_SDK_NO_INIT");
            } else if (!nativeAdController.isLoaded()) {
                nativeAdController.notifyError(-20009, "ERROR_AD_SHOW_NO_LOAD");
            } else if (nativeAdController.isExpired()) {
                nativeAdController.notifyError(-20010, "ERROR_AD_SHOW_EXPIRED");
            } else if (nativeAdController.currentAd != null) {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // shows the ad on the main dispatcher
                kotlinx.coroutines.BuildersKt.launch(AppDispatchers.instance, Dispatchers.getMain(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new e$a(nativeAdController, nativeAdController.currentAd, activity, null));
            } else {
                // This case is reached only when the ad is loaded and not expired but has no
                // current ad.
                nativeAdController.notifyError(-20011, "ERROR_AD_SHOW_NULL");
                Unit unit = Unit.INSTANCE;
            }
        }
        if (nativeAdController != null) {
            // This runs for every found controller, whether display was launched or an error was
            // reported. A launch with default start dispatches its block instead of running it
            // inline, so this call normally happens before display.
            eventDispatcher.l(nativeAdController);
        }
        return nativeAdController;
    }

}
