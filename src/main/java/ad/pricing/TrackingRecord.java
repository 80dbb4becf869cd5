/*
 * Gson-mapped record with a count, a BidResponse state, a timestamp, a retry count and flags under
 * short JSON keys; only the state and the timestamp have getters here.
 */
package ad.pricing;

import com.google.gson.annotations.SerializedName;

public final class TrackingRecord {
    
    @SerializedName("vpkj")
    private int count;
    
    @SerializedName("sbdz")
    private BidResponse state;
    
    @SerializedName("tbki")
    private long timestamp;
    
    @SerializedName("k26z")
    private int retryCount;
    
    @SerializedName("x18r")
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
