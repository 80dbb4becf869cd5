/*
 * Plain holder pairing a name with a JSON array; toString always returns an empty string.
 */
package ad.pricing;

import org.json.JSONArray;

public final class AdConfigBean {
    public final String toString() {
        return "";
    }

    public String name;
    public JSONArray data;
}
