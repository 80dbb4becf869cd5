/*
 * Listener contract with five callbacks: visibility, position, offset and size changes, plus a
 * settled signal.
 */
package app.rate;

public interface AnalyzerCallback {
    void onVisibilityChanged(boolean visible);
    void onPositionChanged(int position);
    void onOffsetChanged(int offset);
    void onSizeChanged(int size);
    void onSettled();
}
