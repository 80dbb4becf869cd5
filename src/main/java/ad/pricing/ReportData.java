/*
 * Gson model of one report entry: a list of integer ids, a name, an optional integer tag and a
 * timestamp, with setters for everything except the tag.
 */
package ad.pricing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ReportData {

    @SerializedName("gys9")
    private List<Integer> ids;

    @SerializedName("cvtz")
    private String name;

    /**
     * tag is final, has no setter and is set to null by the only constructor, so any other value
     * has to come from the JSON.
     */
    @SerializedName("iza1")
    private final Integer tag;

    @SerializedName("pqwj")
    private long timestamp;

    public ReportData() {
        this.ids = null;
        this.tag = null;
        this.name = null;
        // A long cannot be null, so an unset timestamp reads as 0.
        this.timestamp = 0L;
    }

    public final List getIds() {
        return ids;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    public final void setName(String value) {
        name = value;
    }

    public final void setIds(List list) {
        ids = list;
    }

    public final Integer getTag() {
        return tag;
    }

    public final String getName() {
        return name;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final String toString() {
        return "";
    }
}
