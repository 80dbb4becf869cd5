/*
 * Forwards bidding events from a load listener to the AdCallbacks object held by the owning ad
 * unit. The variant given at construction decides how owner is read: 0 casts it to c0_2 and uses
 * its y field, and any other value casts it to x0_2 and uses its u field. Each handler parses
 * adNetworkId as an integer and reports nothing when the event info or the callback is null. A
 * wrong owner type for the chosen variant throws ClassCastException.
 */
package ad.pricing;

import com.mitavio.sdk.c0_2;
import com.mitavio.sdk.x0_2;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public final class BiddingListener extends LayerLoadListener {
    public final AdapterBase owner;
    public final int type;

    public BiddingListener(String placementId, AdapterBase owner, String label, int variant) {
        super();
        // type is final, so every handler of this listener takes the same branch for its whole
        // life.
        this.type = variant;
        this.owner = owner;
    }

    @Override
    public final void onBiddingEnd(TPAdInfo adInfo, TPAdError adError) {
        // The superclass sees every end event first, in both branches, before anything is
        // reported.
        switch (type) {
            case 0: {
                super.onBiddingEnd(adInfo, adError);
                c0_2 adunit = (c0_2)owner;

                // Only an error object whose code is 0 reaches the price branch; a null adError or
                // any nonzero code counts as a failed bid and reports just source, network and y
                // through reportLabel.
                if (adError == null || adError.getErrorCode() != 0) {
                    if (adInfo != null) {
                        String sourceId = adInfo.adSourceId;
                        // parseInt throws NumberFormatException when adNetworkId is not a decimal
                        // integer, for example null or empty, and the exception leaves this
                        // method.
                        int networkId = Integer.parseInt(adInfo.adNetworkId);
                        String placementId = adunit.y;
                        AdCallbacks callback = (AdCallbacks) adunit.n;
                        if (callback != null) {
                            callback.reportLabel(sourceId, networkId, placementId);
                        }
                    }
                } else if (adInfo != null) {
                    // ecpm is parsed as the price, so "1.25" gives 1.25; a null ecpm makes
                    // parseDouble throw NullPointerException.
                    double price = Double.parseDouble(adInfo.ecpm);
                    String sourceId = adInfo.adSourceId;
                    int networkId = Integer.parseInt(adInfo.adNetworkId);
                    String placementId = adunit.y;
                    AdCallbacks callback = (AdCallbacks) adunit.n;
                    if (callback != null) {
                        // The argument order differs from reportLabel: placement comes before
                        // price, and the network id comes last.
                        callback.reportPrice(sourceId, placementId, price, networkId);
                    }
                }
                return;
            }
            default: {
                // The same flow as case 0, except that the owner is cast to x0_2 and its u field
                // is passed.
                super.onBiddingEnd(adInfo, adError);
                x0_2 adunit = (x0_2)owner;

                if (adError == null || adError.getErrorCode() != 0) {
                    if (adInfo != null) {
                        String sourceId = adInfo.adSourceId;
                        int networkId = Integer.parseInt(adInfo.adNetworkId);
                        String placementId = adunit.u;
                        AdCallbacks callback = (AdCallbacks) adunit.n;
                        if (callback != null) {
                            callback.reportLabel(sourceId, networkId, placementId);
                        }
                    }
                } else if (adInfo != null) {
                    double price = Double.parseDouble(adInfo.ecpm);
                    String sourceId = adInfo.adSourceId;
                    int networkId = Integer.parseInt(adInfo.adNetworkId);
                    String placementId = adunit.u;
                    AdCallbacks callback = (AdCallbacks) adunit.n;
                    if (callback != null) {
                        callback.reportPrice(sourceId, placementId, price, networkId);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onBiddingStart(TPAdInfo adInfo) {
        // Reports the network id, source and placement through reportDetail, with the network id
        // first; no superclass call is made here.
        switch (type) {
            case 0: {
                // Here the owner cast happens only inside the null check, so a null adInfo never
                // touches owner.
                if (adInfo != null) {
                    String sourceId = adInfo.adSourceId;
                    int networkId = Integer.parseInt(adInfo.adNetworkId);
                    c0_2 adunit = (c0_2)owner;
                    String placementId = adunit.y;
                    AdCallbacks callback = (AdCallbacks) adunit.n;
                    if (callback != null) {
                        callback.reportDetail(networkId, sourceId, placementId);
                    }
                }
                return;
            }
            default: {
                if (adInfo != null) {
                    String sourceId = adInfo.adSourceId;
                    int networkId = Integer.parseInt(adInfo.adNetworkId);
                    x0_2 adunit = (x0_2)owner;
                    String placementId = adunit.u;
                    AdCallbacks callback = (AdCallbacks) adunit.n;
                    if (callback != null) {
                        callback.reportDetail(networkId, sourceId, placementId);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void oneLayerLoadStart(TPAdInfo adInfo) {
        // Passes the isBiddingNetwork flag of the info along with the ids to onIgnoredEvent.
        switch (type) {
            case 0: {
                if (adInfo != null) {
                    boolean isBidding = adInfo.isBiddingNetwork;
                    String sourceId = adInfo.adSourceId;
                    int networkId = Integer.parseInt(adInfo.adNetworkId);
                    c0_2 adunit = (c0_2)owner;
                    String placementId = adunit.y;
                    AdCallbacks callback = (AdCallbacks) adunit.n;
                    if (callback != null) {
                        callback.onIgnoredEvent(networkId, sourceId, placementId, isBidding);
                    }
                }
                return;
            }
            default: {
                if (adInfo != null) {
                    boolean isBidding = adInfo.isBiddingNetwork;
                    String sourceId = adInfo.adSourceId;
                    int networkId = Integer.parseInt(adInfo.adNetworkId);
                    x0_2 adunit = (x0_2)owner;
                    String placementId = adunit.u;
                    AdCallbacks callback = (AdCallbacks) adunit.n;
                    if (callback != null) {
                        callback.onIgnoredEvent(networkId, sourceId, placementId, isBidding);
                    }
                }
                return;
            }
        }
    }
}
