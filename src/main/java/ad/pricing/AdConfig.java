/*
 * Carries one ad request's identifiers and bid data as strings. The fields are filled either by
 * hand through the empty constructor or from a JSON response. The JSON constructor reads every
 * field under AdKeys input names. toJson writes the ad unit id back under that same key but the
 * other fields under OUT_ keys, so the JSON it produces is not the shape the constructor reads.
 */
package ad.pricing;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfig {
    public String placementId;
    public String appId;
    public String bidToken;
    public String bidPrice;
    public String adType;
    public String adSize;
    public String adSource;
    public String adUnitId;


    public AdConfig() {

    }

    public AdConfig(JSONObject response) {
        // optString with an empty default turns a missing key into an empty string, so none of
        // these fields is null after this constructor.
        placementId = response.optString(AdKeys.PLACEMENT_ID, "");
        appId = response.optString(AdKeys.APP_ID, "");
        bidToken = response.optString(AdKeys.BID_TOKEN, "");
        bidPrice = response.optString(AdKeys.BID_PRICE, "");
        adType = response.optString(AdKeys.AD_TYPE, "");
        adSize = response.optString(AdKeys.AD_SIZE, "");
        adSource = response.optString(AdKeys.AD_SOURCE, "");
        adUnitId = response.optString(AdKeys.AD_UNIT_ID, "");

    }


    @Override
    public String toString() {
        return "";
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Each check tests the key constant, not the field, so empty values are still written;
            // a field left null by the no-arg constructor ends up absent, because org.json's put
            // with a null value removes the key.
            if (!TextUtils.isEmpty(AdKeys.AD_UNIT_ID)) {
                json.put(AdKeys.AD_UNIT_ID, adUnitId);
            }

            if (!TextUtils.isEmpty(AdKeys.OUT_APP_ID)) {
                json.put(AdKeys.OUT_APP_ID, appId);
            }

            if (!TextUtils.isEmpty(AdKeys.OUT_AD_TYPE)) {
                json.put(AdKeys.OUT_AD_TYPE, adType);
            }

            if (!TextUtils.isEmpty(AdKeys.OUT_AD_SOURCE)) {
                json.put(AdKeys.OUT_AD_SOURCE, adSource);
            }

            if (!TextUtils.isEmpty(AdKeys.OUT_BID_TOKEN)) {
                json.put(AdKeys.OUT_BID_TOKEN, bidToken);
            }

            if (!TextUtils.isEmpty(AdKeys.OUT_BID_PRICE)) {
                json.put(AdKeys.OUT_BID_PRICE, bidPrice);
            }

            if (!TextUtils.isEmpty(AdKeys.OUT_AD_SIZE)) {
                json.put(AdKeys.OUT_AD_SIZE, adSize);
            }

            if (!TextUtils.isEmpty(AdKeys.OUT_PLACEMENT_ID)) {
                json.put(AdKeys.OUT_PLACEMENT_ID, placementId);
            }
            return json;

        } catch (JSONException exception) {
            // The checked JSONException is rethrown unchecked, so callers of toJson need no try
            // block.
            throw new RuntimeException(exception);
        }
    }
}
