/*
 * Gson-serialised running mean over the newest six prices for one key; each added sample
 * recomputes the mean and saves the object through PriceAverages.
 */
package ad.pricing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;

public final class MovingAverage {

    public final double getAverage() {
        return average;
    }

    // Keeps the last six samples in a ring buffer, stores their mean and persists it.
    public final double addSample(double sample) {
        // index counts every sample ever added and is never reset; while fewer than six are held,
        // the slot goes unused and the sample is appended.
        int slot = this.index++ % 6;
        if (this.samples.size() < 6) {
            this.samples.add(sample);
        } else {
            // Example: after samples 1 to 6 (mean 3.5), a seventh of 13 takes slot 0, replacing 1,
            // so the sum becomes 33 and the mean 5.5.
            this.samples.set(slot, sample);
        }

        Iterator iterator = this.samples.iterator();

        double sum;
        for (sum = 0.0D; iterator.hasNext(); sum += (Double) iterator.next()) {
        }

        this.average = sum / (double) this.samples.size();
        HashMap cache = PriceAverages.cache;
        PriceAverages.save(this.key, this);
        return this.average;
    }

    public MovingAverage(String key) {
        this.key = key;
        this.samples = new ArrayList();
    }

    @SerializedName(
            value = "B5Azp1vA"
    )
    @NotNull
    private final String key;

    @SerializedName(
            value = "Ia5fnuBE"
    )
    @NotNull
    private final ArrayList<Double> samples;

    @SerializedName(
            value = "Pu1C83ta"
    )
    private double average;

    @SerializedName(
            value = "B35_2AaY2"
    )
    private int index;
}
