// Stand-in for the mediation ad SDK's Pangle rewarded adapter (no class of the tree is it; the SDK is not
// served). Its network never fills here: a load ends in no-fill through the ad unit's callback.
package ad.pricing;

import java.util.HashMap;

public final class RewardedAdapter extends AdapterBase {

    public RewardedAdapter(Object callback) {
        super(callback);
    }

    @Override
    public void loadAd(String placementId, HashMap<String, Object> params) {
        notifyError(-1, "no fill");
    }

    @Override
    public void destroyAd() {
    }

    @Override
    public boolean isNotLoaded() {
        return true;
    }

    @Override
    public void pauseAd() {
    }
}
