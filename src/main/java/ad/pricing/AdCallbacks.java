/*
 * Declares the callbacks an ad source uses to report errors, success, status codes, rewards,
 * clicks, closes and pricing back to its caller. Each method is a separate event, the interface
 * fixes no order of calls, and an implementer must supply every one of them.
 */
package ad.pricing;

public interface AdCallbacks {
    void onError(int code, String message);
    void onSuccess();
    void onStatus(int code);
    /** The ad was shown. */
    void onEnd();
    void onReward(int amount);
    void onIgnoredEvent(int code, String first, String second, boolean flag);
    void onIgnoredEventAlt(int code, String first, String second, boolean flag);
    void reportFailure(int code, String first, String second);
    void reportDetail(int code, String key, String value);
    void reportMessage(String message);
    void reportValue(double value);
    void reportCount(int count);
    void reportLabel(String label, int code, String extra);
    /**
     * Precision accompanies the value so the receiver can tell how exact it is.
     */
    void reportValueWithCode(double value, int code);
    void reportText(String text);
    void onErrorDetail(int code, String message);
    void reportPrice(String first, String second, double price, int code);
    void setPrice(double price);
    /**
     * Receives a PriceValue object, unlike setPrice and reportPrice, which take a raw double.
     */
    void onResult(PriceValue result);
    void onAdClicked();
    void onAdClosed();
}
