package ad.pricing;

import typeutil.BaseDataHolder;

import java.util.List;
import java.util.Map;

/**
 * Carries the generic type Map<Integer, List<Double>> so it survives erasure during
 * deserialization.
 */
public final class PriceMapTypeToken extends BaseDataHolder<Map<Integer, List<? extends Double>>> {
}
