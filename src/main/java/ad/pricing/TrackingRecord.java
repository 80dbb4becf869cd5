package ad.pricing;

import json.JsonKey;

/**
 * A persisted record under short JSON keys. Only state and timestamp have getters.
 */
public final class TrackingRecord {
    
    @JsonKey("vpkj")
    private int count;
    
    @JsonKey("sbdz")
    private BidResponse state;
    
    @JsonKey("tbki")
    private long timestamp;
    
    @JsonKey("k26z")
    private int retryCount;
    
    @JsonKey("x18r")
    private int flags;
    
    public final BidResponse getState() {
        return this.state;
    }
    
    public final long getTimestamp() {
        return this.timestamp;
    }
    
    @Override
    public final String toString() {
        return "";
    }
}
