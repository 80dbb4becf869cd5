package ads.callback;

/**
 * Adds a readiness signal to the full event set, for listeners that need to know when an ad can be
 * shown.
 */
public interface AdShowListener extends AdEventListener {
    void onAdReady();
}
