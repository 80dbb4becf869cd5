/*
 * Receives the outcome of an SDK initialisation; SdkInitializer calls exactly one of these two
 * methods on each queued callback.
 */
package ad.pricing;

public interface InitCallback {
    void onInitSuccess();
    void onInitFailed(String message);
}
