// Stand-in for com.anythink.core.api.BaseAd (TopOn SDK, not served by Maven Central).
package com.anythink.core.api;

public abstract class BaseAd {
}
