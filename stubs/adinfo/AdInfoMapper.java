// Stand-in for the mediation ad SDK's TopOn price converter (the SDK is not served): the price of a
// shown TopOn ad as the SDK's PriceValue, its eCPM. The TopOn stand-in reports no precision, so it
// is 0 (unknown). No TopOn ad fills here, so nothing reaches it.
package adinfo;

import com.anythink.core.api.ATAdInfo;

import ad.pricing.PriceValue;

public final class AdInfoMapper {
    private AdInfoMapper() {
    }

    public static PriceValue toPriceValue(ATAdInfo info) {
        return new PriceValue(info.getEcpm(), 0);
    }
}
