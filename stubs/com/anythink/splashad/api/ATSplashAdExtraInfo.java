// Stand-in for com.anythink.splashad.api.ATSplashAdExtraInfo (TopOn SDK, not served by Maven
// Central).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
