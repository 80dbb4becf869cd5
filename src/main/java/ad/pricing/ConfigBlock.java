/*
 * Gson model for the block nested in ApiResult: an int flag, a version, and a list of LevelConfig
 * entries, of which only the list has a getter.
 */
package ad.pricing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ConfigBlock {

    @SerializedName("t275")
    private int flag;

    @SerializedName("f9h3")
    private List<LevelConfig> levels;

    @SerializedName("dfwj")
    private int version;

    public final List getLevels() {
        return levels;
    }

    @Override
    public final String toString() {
        return "";
    }
}
