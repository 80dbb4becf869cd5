/*
 * Holds one process-wide flag that starts true; ConsentHelper.grantedHandler clears it.
 */
package app.consent;

public abstract class ConsentState {
    public static boolean enabled = true;
}
