package ad.pricing;

/**
 * Callback set for ad events; several methods differ only by added precision, log, tag or flag
 * arguments.
 */
public interface AdCallbacks {
    void onAdEvent();
    void onPrice(double price);
    void onPriceWithPrecision(double price, int precision);
    void onErrorCode(int errorCode);
    void onErrorWithMessage(int errorCode, String message);
    void onMessage(String message);
    void onEvent(String label, int payload, String extra);
    void onLoaded();
    void onStatus(int status);
    void onStatusDetail(int status, String log, String tag);
    void onStatusDetailFlag(int status, String log, String tag, boolean flag);
    void onTag(String tag);
    void onProgress(int progress);
    void onProgressDetail(int progress, String log, String tag);
    void onProgressDetailFlag(int progress, String log, String tag, boolean flag);
    void onFailure(int errorCode, String message);
    /**
     * Precision accompanies revenue so the receiver can tell how exact the value is.
     */
    void onRevenue(String adType, String placement, double revenue, int precision);
    void onRevenueUpdated(double revenue);
    void onPriceValue(PriceValue info);
    void onAdClicked();
    void onAdClosed();
}
