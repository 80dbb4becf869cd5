/*
 * A purchase as sent to the server for verification, serialized by Gson under short field names.
 * productType has no SerializedName, so Gson writes it under its own field name.
 */
package app.pay;

public class PurchaseRecord {
    @com.google.gson.annotations.SerializedName("n3kr")
    public String timestamp;
    @com.google.gson.annotations.SerializedName("nasp")
    public String orderId;
    @com.google.gson.annotations.SerializedName("eez7")
    public String packageName;
    public String productType;
    @com.google.gson.annotations.SerializedName("tvw4")
    public String productId;
    @com.google.gson.annotations.SerializedName("zykj")
    public String purchaseToken;
    @com.google.gson.annotations.SerializedName("o4bn")
    public String developerPayload;
    @com.google.gson.annotations.SerializedName("taxm")
    public int purchaseState;

    public PurchaseRecord() {
    }

    /**
     * Two records are equal when the other record's purchase token is non-null and equal to this
     * one's; all other fields are ignored.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PurchaseRecord)) {
            return false;
        }

        PurchaseRecord purchaseRecord = (PurchaseRecord) other;
        if (purchaseRecord.purchaseToken == null || !purchaseRecord.purchaseToken.equals(this.purchaseToken)) {
            return false;
        }
        return true;
    }

    /**
     * The int argument is ignored; the caller fills in the fields, as buildPurchaseRecord does.
     */
    public PurchaseRecord(int i) {
    }
}
