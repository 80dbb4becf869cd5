/*
 * Shares one Gson instance across the package through a static field.
 */
package ad.pricing;

public abstract class GsonHolder {
    public static final com.google.gson.Gson gson = new com.google.gson.Gson();
}
