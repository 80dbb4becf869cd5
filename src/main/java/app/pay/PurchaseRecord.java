package app.pay;

public class PurchaseRecord {
    /**
     * The JSON key names are fixed, and changing them breaks compatibility with existing data.
     */
    @app.json.JsonKey("n3kr")
    public String timestamp;
    @app.json.JsonKey("nasp")
    public String orderId;
    @app.json.JsonKey("eez7")
    public String packageName;
    /**
     * Has no JSON key, so it is not serialized under a key name.
     */
    public String productType;
    @app.json.JsonKey("tvw4")
    public String productId;
    @app.json.JsonKey("zykj")
    public String purchaseToken;
    @app.json.JsonKey("o4bn")
    public String developerPayload;
    @app.json.JsonKey("taxm")
    public int purchaseState;

    public PurchaseRecord() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PurchaseRecord)) {
            return false;
        }

        PurchaseRecord purchaseRecord = (PurchaseRecord) other;
        // Equality depends only on the purchase token, and a record with a null token never equals
        // any other record. hashCode is not overridden.
        if (purchaseRecord.purchaseToken == null || !purchaseRecord.purchaseToken.equals(this.purchaseToken)) {
            return false;
        }
        return true;
    }

    public PurchaseRecord(int i) {
    }
}
