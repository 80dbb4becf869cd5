/*
 * Subclass of l that only overrides toString to return its own name.
 */
package okio;

public class JvmSystemFileSystem extends l {
    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }
}
