// Stand-in for com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter (TopOn SDK, not served by Maven Central): the
// base of a custom network adapter for a rewarded video.
package com.anythink.rewardvideo.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {}
