/*
 * Gson base for pricing responses holding a count, a list of integer ids, a time and a label under
 * the keys pm, pn, po and pp. Subclasses add their own lists, and only time and ids have setters.
 */
package ad.pricing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BasePricingResponse {
    
    @SerializedName("pm")
    private int count = 0;
    
    @SerializedName("pn")
    private List<Integer> ids = null;
    
    @SerializedName("po")
    private long time = 0;
    
    @SerializedName("pp")
    private String label = null;
    
    public final String getLabel() {
        return this.label;
    }
    
    public final void setTime(long time) {
        this.time = time;
    }
    
    public final void setIds(List list) {
        this.ids = list;
    }
    
    public final List getIds() {
        return this.ids;
    }
    
    public final long getTime() {
        return this.time;
    }
}
