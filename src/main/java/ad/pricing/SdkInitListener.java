/*
 * Routes both TradPlus and Audience Network init callbacks to one InitCallbackAdapter.
 */
package ad.pricing;

import com.facebook.ads.AudienceNetworkAds;
import com.tradplus.ads.open.TradPlusSdk;

public final class SdkInitListener implements TradPlusSdk.TradPlusInitListener, AudienceNetworkAds.InitListener {
    
    public final InitCallbackAdapter listener;
    
    public SdkInitListener(InitCallbackAdapter initCallbackAdapter) {
        this.listener = initCallbackAdapter;
    }
    
    @Override
    public void onInitSuccess() {
        this.listener.onInitSuccess();
    }
    
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        // On success, any exception thrown by the listener is caught and printed; on failure, the
        // SDK's message is passed on without that guard.
        if (initResult.isSuccess()) {
            try {
                this.listener.onInitSuccess();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            this.listener.onInitFailed(initResult.getMessage());
        }
    }
}
