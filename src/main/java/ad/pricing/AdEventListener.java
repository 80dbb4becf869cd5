/*
 * Declares the callbacks an ad unit's owner receives: simple setters that push one value each, and
 * lifecycle events for an ad unit being loaded, shown, clicked, closed or failing with an error
 * code and message, plus bid start and end and a price report with its currency.
 */
package ad.pricing;

import com.mitavio.sdk.n0_2;

import ad.model.AdEventInfo;

public interface AdEventListener {
    void setPrice(double price);

    void setPriceAndIndex(double price, int index);

    void setIndex(int index);

    void setName(String name);

    void setFlag(boolean flag);

    void setKey(String key);

    void setPair(String key, String value);

    void setEnabled(boolean enabled);

    void setCount(int count);

    void setTag(String tag);

    void onAdLoaded(n0_2 adUnit, AdEventInfo info);

    void onAdShown(n0_2 adUnit);

    void onAdClicked(n0_2 adUnit, AdEventInfo info);

    void onAdClosed(n0_2 adUnit);

    void onAdFailed(n0_2 adUnit, AdEventInfo info, int code, String message);

    void onBidStart(AdEventInfo info);

    void onBidEnd(AdEventInfo info);

    void onPriceReport(double price, String currency);
}
