/*
 * Declares the calls a partner SDK wrapper offers: initialising with a Context, setting a user id
 * and consent, and requesting a banner, which returns an AdConfig.
 */
package ad.pricing;

import android.content.Context;

import com.mitavio.sdk.o6_2;

public interface SdkApi {

    void initSdk(Context context);

    void setUserId(String userId);

    void setConsent(boolean consent);

    AdConfig requestBanner(Object container, o6_2 size, com.mitavio.sdk.m0_2 callback);

}
