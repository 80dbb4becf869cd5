/*
 * Static a holds the bytes of the 64-character alphabet ending in "+/", built once at class load
 * through ByteString's encodeUtf8.
 */
package okio;

public abstract class k0_2 {

    public static final byte[] a;

    static {
        ByteString.Companion companion = ByteString.w;
        a = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").n;
        companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").getClass();
    }
}
