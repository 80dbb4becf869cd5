// Stand-in for the mediation ad SDK's network adapter base (not served): the class each network's
// adapter in ad/pricing extends. It hands the adapter's events to the callback its ad unit gave
// (AdCallbacks, routed to the unit by CallbackWrapper); the networks' own stand-ins never fill, so a
// load ends in notifyError. Written in Java so that the Kotlin adapters may declare their
// parameters nullable or not. The short names (C0, N0, M0, E0, B0, I0, P0, K0, H0) are the forms
// the adapters' listeners call.
package ad.pricing;

import android.app.Activity;
import android.view.ViewGroup;

import com.mitavio.sdk.api.nativead.NativeAdView;

import java.util.HashMap;

public abstract class AdapterBase {
    /** The callback the ad unit gave (AdCallbacks). */
    public final Object n;

    /** Set when a show starts; the first shown callback clears it. */
    public boolean v;

    public AdapterBase(Object callback) {
        this.n = callback;
    }

    public void loadAd(String placementId, HashMap<String, Object> params) {
    }

    /** Banner formats load here, with bidding on or off. */
    public void loadBidAd(String placementId, boolean enableBid, HashMap<String, Object> params) {
    }

    /** Full-screen formats show here; false when there is nothing to show. */
    public boolean showInterstitial(Activity activity) {
        return false;
    }

    /** Native formats render into view inside parent; false when there is nothing to show. */
    public boolean showNative(ViewGroup parent, NativeAdView view) {
        return false;
    }

    /** Banner formats show in container; false when there is nothing to show. */
    public boolean showBanner(Activity activity, ViewGroup container) {
        return false;
    }

    public abstract void destroyAd();

    public abstract boolean isNotLoaded();

    public abstract void pauseAd();

    private AdCallbacks callbacks() {
        return n instanceof AdCallbacks ? (AdCallbacks) n : null;
    }

    public final void setPrice(double price) {
        AdCallbacks c = callbacks();
        if (c != null) c.setPrice(price);
    }

    public final void setState(int state) {
        AdCallbacks c = callbacks();
        if (c != null) c.onStatus(state);
    }

    public final void notifyLoaded() {
        AdCallbacks c = callbacks();
        if (c != null) c.onSuccess();
    }

    public final void notifyError(int code, String message) {
        AdCallbacks c = callbacks();
        if (c != null) c.onError(code, message == null ? "" : message);
    }

    public final void notifyLoadFailed(int code, String message) {
        notifyError(code, message);
    }

    /** Clicked. */
    public final void B0() {
        AdCallbacks c = callbacks();
        if (c != null) c.onAdClicked();
    }

    /** Dismissed. */
    public final void I0() {
        AdCallbacks c = callbacks();
        if (c != null) c.onAdClosed();
    }

    /** Shown. */
    public final void P0() {
        AdCallbacks c = callbacks();
        if (c != null) c.onEnd();
    }

    /** Show failed. */
    public final void K0(int code, String message) {
        AdCallbacks c = callbacks();
        if (c != null) c.onErrorDetail(code, message == null ? "" : message);
    }

    /** The network's paid event. */
    public final void H0(PriceValue value) {
        AdCallbacks c = callbacks();
        if (c != null) c.onResult(value);
    }

    public final void C0(double price) {
        setPrice(price);
    }

    public final void N0(int state) {
        setState(state);
    }

    public final void M0() {
        notifyLoaded();
    }

    public final void E0(int code, String message) {
        notifyError(code, message);
    }

    /** The scene ("noab") of the show that starts now; the stand-in keeps it for the show. */
    public String showScene;

    public final void prepareShow(String scene) {
        showScene = scene;
    }
}
