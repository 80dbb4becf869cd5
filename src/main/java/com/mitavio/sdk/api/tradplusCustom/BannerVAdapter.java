/*
 * Banner adapter for network "V" that answers every load by reporting no fill to
 * mLoadAdapterListener through TextHelpers.reportNoFill, so it never supplies a banner. Its
 * network version is the empty string.
 */
package com.mitavio.sdk.api.tradplusCustom;

import android.content.Context;

import androidx.credentials.provider.TextHelpers;

import com.tradplus.ads.base.adapter.banner.TPBannerAdapter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BannerVAdapter extends TPBannerAdapter {
    @Override
    public void loadCustomAd(Context context, Map<String, Object> map, Map<String, String> map1) {
        TextHelpers.reportNoFill("Third-party network failed to provide an ad.", mLoadAdapterListener);
    }

    @Override
    public void clean() {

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
