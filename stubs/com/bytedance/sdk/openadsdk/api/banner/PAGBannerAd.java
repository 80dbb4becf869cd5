// Stand-in for com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd (Pangle SDK, not served by Maven
// Central). No ad is ever filled here.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGAd;

public abstract class PAGBannerAd extends PAGAd {
}
