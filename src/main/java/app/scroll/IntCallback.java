/*
 * Single-method callback receiving one int value, for example a scroll position.
 */
package app.scroll;

public interface IntCallback {
   void accept(int value);
}
