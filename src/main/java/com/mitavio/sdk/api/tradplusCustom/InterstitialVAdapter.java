/*
 * Interstitial adapter for network "V" that reports no fill on every load through
 * TextHelpers.reportNoFill to mLoadAdapterListener. isReady always returns false, so it never
 * offers an ad. Its version string is empty.
 */
package com.mitavio.sdk.api.tradplusCustom;

import android.content.Context;

import androidx.credentials.provider.TextHelpers;

import com.tradplus.ads.base.adapter.interstitial.TPInterstitialAdapter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class InterstitialVAdapter extends TPInterstitialAdapter {
    @Override
    public void loadCustomAd(Context context, Map<String, Object> map, Map<String, String> map1) {
        TextHelpers.reportNoFill("Third-party network failed to provide an ad.", mLoadAdapterListener);
    }


    @Override
    public void showAd() {

    }

    @Override
    public boolean isReady() {
        return false;
    }

    @NotNull
    @Override
    public String getNetworkName() {
        return "V";
    }

    @NotNull
    @Override
    public String getNetworkVersion() {
        return "";
    }
}
