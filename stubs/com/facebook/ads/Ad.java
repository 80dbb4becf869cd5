// Stand-in for com.facebook.ads.Ad (Meta Audience Network SDK, not served by Maven Central). No ad
// is ever filled here.
package com.facebook.ads;

public interface Ad {

    void destroy();
}
