/*
 * Callback that receives a key and a value string together.
 */
package app.callback3;

public interface StringPairCallback {
  public void onPair(String key, String value);
}
