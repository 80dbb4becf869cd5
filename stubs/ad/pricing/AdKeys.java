// Stand-in for the mediation ad SDK's JSON key names (the SDK is not served; its real, obfuscated
// key strings are unknown). Inbound keys are read by AdConfig(JSONObject) and CacheConfig.parse,
// the OUT_ keys are written by AdConfig.toJson; AD_UNIT_ID is the one key used both ways.
package ad.pricing;

public final class AdKeys {
    private AdKeys() {
    }

    public static final String PLACEMENT_ID = "placementId";
    public static final String APP_ID = "appId";
    public static final String BID_TOKEN = "bidToken";
    public static final String BID_PRICE = "bidPrice";
    public static final String AD_TYPE = "adType";
    public static final String AD_SIZE = "adSize";
    public static final String AD_SOURCE = "adSource";
    public static final String AD_UNIT_ID = "adUnitId";

    public static final String OUT_PLACEMENT_ID = "placement_id";
    public static final String OUT_APP_ID = "app_id";
    public static final String OUT_BID_TOKEN = "bid_token";
    public static final String OUT_BID_PRICE = "bid_price";
    public static final String OUT_AD_TYPE = "ad_type";
    public static final String OUT_AD_SIZE = "ad_size";
    public static final String OUT_AD_SOURCE = "ad_source";

    /** CacheConfig: the entries object (a JSON string), and each entry's name and data array. */
    public static final String entriesKey = "entries";
    public static final String nameKey = "name";
    public static final String dataKey = "data";
}
