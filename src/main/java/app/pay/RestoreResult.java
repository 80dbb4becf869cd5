package app.pay;

public class RestoreResult {
    /**
     * Zero means success for every caller shown here.
     */
    @app.json.JsonKey("wac3")
    public int responseCode;

    public RestoreResult() {
    }

    public RestoreResult(int i) {
    }
}
