/*
 * Gson type token describing a map from integer keys to lists of doubles.
 */
package ad.pricing;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class PriceMapTypeToken extends TypeToken<Map<Integer, List<? extends Double>>> {
}
