// Stand-in for com.anythink.core.api.ATBiddingNotice (TopOn SDK, not served by Maven Central).
package com.anythink.core.api;

public interface ATBiddingNotice {
}
