package attribution;

import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

import app.analytics.AppsFlyerTracker;

/**
 * AppsFlyer's answers to the analytics engine's init and start: the install's conversion data goes
 * to the app's handler (AppsFlyerTracker.callback); the other answers are only logged.
 */
public final class ConversionListener implements AppsFlyerConversionListener, AppsFlyerRequestListener {
    public final Context context;

    public ConversionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        kotlin.jvm.functions.Function1<Object, Object> handler = AppsFlyerTracker.callback;
        if (handler != null) {
            handler.invoke(data);
        }
    }

    @Override
    public void onConversionDataFail(String message) {
        Log.e("Tracker", "conversion data failed: " + message);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> data) {
    }

    @Override
    public void onAttributionFailure(String message) {
        Log.e("Tracker", "attribution failed: " + message);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String message) {
        Log.e("Tracker", "AppsFlyer start failed: " + code + " " + message);
    }
}
