/*
 * One-shot layout listener that decides, on the container's first layout pass, whether a native ad
 * reports errors or its impression. It unregisters itself first. When mgr.a(mgr.n) is true it
 * fires the VAST error trackers with code 900. Otherwise, the first time through, it either fires
 * the show-end event, VAST and bid impression trackers and the listener callback at once (default
 * impression setting) or hands the container to mgr.a(ViewGroup).
 */
package app.ad;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerNativeAd;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;
import app.vast.VastEventSender;

import java.util.HashSet;

public final class NativeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InnerNativeMgr nativeMgr;
    public final ViewTreeObserver observer;
    public final ViewGroup container;

    public NativeLayoutListener(InnerNativeMgr mgr, ViewTreeObserver observer, ViewGroup parent) {
        nativeMgr = mgr;
        this.observer = observer;
        container = parent;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver observer = this.observer;
        // Removing a listener from a dead observer throws IllegalStateException, so liveness is
        // checked first.
        if (observer.isAlive())
            observer.removeOnGlobalLayoutListener(this);

        InnerNativeMgr mgr = nativeMgr;
        if (mgr.a(mgr.n)) {
            TPInnerNativeAd ad = mgr.o;
            if (ad != null && ad.getVastVideoConfig() != null) {
                // The set drops duplicate tracker URLs and blank ones are skipped, so each URL is
                // hit once.
                HashSet<String> errorTrackers = new HashSet<>();
                for (VastTracker vastTracker : mgr.o.getVastVideoConfig().getErrorTrackers()) {
                    if (!TextUtils.isEmpty(vastTracker.getContent())) {
                        errorTrackers.add(vastTracker.getContent());
                    }
                }
                TrackingUtils.sendErrorTrackers(errorTrackers, "900", VastManager.getVastNetworkMediaUrl(mgr.o.getVastVideoConfig()));
            }
        }
        else if (!mgr.v) {
            // v is set before any tracking so a later run with the same manager skips this
            // impression branch.
            mgr.v = true;

            if (InnerImpressionUtils.isDefaultImpressionSetting(mgr.l)) {
                ViewGroup parent = container;
                mgr.w = parent;
                InnerTaskManager.getInstance().runOnMainThread(new com.blankj.utilcode.util.AfterLayoutTask(mgr, 28));

                InnerSendEventMessage sendEventMessage = mgr.m;
                if (sendEventMessage != null) {
                    sendEventMessage.sendShowEndAd(1);
                }
                VastEventSender.getInstance().getClass();
                VastEventSender.trackImpression(mgr.o.getVastVideoConfig());
                TrackingUtils.sendImpressionTrackers(mgr.n, mgr.m, VastManager.getVastNetworkMediaUrl(mgr.o.getVastVideoConfig()));
                TPInnerAdListener listener = mgr.e;
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
            else {
                mgr.a(container);
            }
        }
    }
}
