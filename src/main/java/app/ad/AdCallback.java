/*
 * Marker interface with no methods, the type VideoAdPlayer.addCallback accepts.
 */
package app.ad;

public interface AdCallback {
}
