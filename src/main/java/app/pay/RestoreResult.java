/*
 * The server's verification answer; the consumers here treat response code 0 as verified.
 */
package app.pay;

public class RestoreResult {
    @com.google.gson.annotations.SerializedName("wac3")
    public int responseCode;

    public RestoreResult() {
    }

    public RestoreResult(int i) {
    }
}
