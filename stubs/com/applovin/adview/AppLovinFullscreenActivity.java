// Stand-in for com.applovin.adview.AppLovinFullscreenActivity (the AppLovin SDK, not served by
// Maven Central). Its members with shrunk names are what the app's shared dispatch classes name;
// they do nothing, as no ad is ever filled here.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {
    }

    public static void b(AppLovinFullscreenActivity activity, Long delay) {
    }
}
