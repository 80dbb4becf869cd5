// Stand-in for com.tradplus.ads.core.track.LoadAdListener (the TradPlus SDK, not served by Maven
// Central). Nothing loads here, so none of it is called.
package com.tradplus.ads.core.track;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.ads.core.cache.AdCache;
import java.util.Map;

public abstract class LoadAdListener {
    public void onAdAgainShow(TPBaseAdapter adapter) {
    }

    public void onAdAgainVideoClicked(TPBaseAdapter adapter) {
    }

    public void onAdAgainVideoEnd(TPBaseAdapter adapter) {
    }

    public void onAdAgainVideoStart(TPBaseAdapter adapter) {
    }

    public void onAdAllLoaded(boolean success, boolean cached) {
    }

    public void onAdClicked(TPBaseAdapter adapter) {
    }

    public void onAdClicked(TPBaseAdapter adapter, String extra) {
    }

    public void onAdClosed(TPBaseAdapter adapter) {
    }

    public void onAdLoadFailed(String errorCode) {
    }

    public void onAdLoaded(AdCache adCache) {
    }

    public void onAdPause(TPBaseAdapter adapter) {
    }

    public void onAdProgress(TPBaseAdapter adapter, float progress, double duration) {
    }

    public void onAdResume(TPBaseAdapter adapter) {
    }

    public void onAdShow(TPBaseAdapter adapter) {
    }

    public void onAdSkiped(TPBaseAdapter adapter) {
    }

    public void onAdStartLoad() {
    }

    public void onAdTapped(TPBaseAdapter adapter) {
    }

    public void onAdVideoEnd(TPBaseAdapter adapter) {
    }

    public void onAdVideoError(String errorCode, TPBaseAdapter adapter, String errorMsg) {
    }

    public void onAdVideoStart(TPBaseAdapter adapter) {
    }

    public void onBiddingEnd(ConfigResponse.WaterfallBean waterfallBean, long price, boolean success, String failure, String payload) {
    }

    public void onBiddingStart(ConfigResponse.WaterfallBean waterfallBean, String extra) {
    }

    public void onClickSkip(TPBaseAdapter adapter) {
    }

    public void onCountDown(TPBaseAdapter adapter, int seconds) {
    }

    public void onDownloadFail(TPBaseAdapter adapter, long totalBytes, long currentBytes, String fileName, String appName) {
    }

    public void onDownloadFinish(TPBaseAdapter adapter, long totalBytes, long currentBytes, String fileName, String appName) {
    }

    public void onDownloadPause(TPBaseAdapter adapter, long totalBytes, long currentBytes, String fileName, String appName) {
    }

    public void onDownloadStart(TPBaseAdapter adapter, long totalBytes, long currentBytes, String fileName, String appName) {
    }

    public void onDownloadUpdate(TPBaseAdapter adapter, long totalBytes, long currentBytes, String fileName, String appName, int progress) {
    }

    public void onInstalled(TPBaseAdapter adapter, long totalBytes, long currentBytes, String fileName, String appName) {
    }

    public void onLoadBefor(LoadLifecycleCallback callback, TPBaseAdapter adapter) {
    }

    public void onPlayAgainReward(TPBaseAdapter adapter) {
    }

    public void onPlayAgainReward(TPBaseAdapter adapter, Map<String, Object> rewardData) {
    }

    public void onPlayAgainReward(TPBaseAdapter adapter, String rewardName, int rewardAmount) {
    }

    public void onReward(TPBaseAdapter adapter) {
    }

    public void onReward(TPBaseAdapter adapter, Map<String, Object> rewardData) {
    }

    public void onReward(TPBaseAdapter adapter, String rewardName, int rewardAmount) {
    }

    public void onShowSkip(TPBaseAdapter adapter) {
    }

    public void onZoomOutEnd(TPBaseAdapter adapter) {
    }

    public void onZoomOutStart(TPBaseAdapter adapter) {
    }

    public void oneLayerLoadFailed(String errorCode, TPBaseAdapter adapter, String errorMsg) {
    }

    public void oneLayerLoadStart(TPBaseAdapter adapter) {
    }

    public void oneLayerLoaded(AdCache adCache) {
    }
}
