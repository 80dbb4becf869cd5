/*
 * Subclass of JvmSystemFileSystem that changes only the name toString returns.
 */
package okio;

public final class NioSystemFileSystem extends JvmSystemFileSystem {
    @Override // okio.JvmSystemFileSystem
    public final String toString() {
        return "NioSystemFileSystem";
    }
}
