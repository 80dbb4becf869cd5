package com.mitavio.sdk.api.tradplusCustom;

import android.content.Context;

import androidx.credentials.provider.b_2;

import com.tradplus.ads.base.adapter.banner.TPBannerAdapter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BannerVAdapter extends TPBannerAdapter {
    @Override
    public void loadCustomAd(Context context, Map<String, Object> map, Map<String, String> map1) {
        b_2.v("Third-party network failed to provide an ad.", mLoadAdapterListener);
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
