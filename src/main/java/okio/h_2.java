/*
 * Extends f0_2 and WritableByteChannel; its byte, string, number and ByteString write methods
 * return h_2, so calls can be chained.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public interface h_2 extends f0_2, WritableByteChannel {

    g getBuffer();

    h_2 write(byte[] source);

    h_2 r(int offset, int byteCount, byte[] source);

    h_2 q(ByteString byteString);

    long i(g0_2 source);

    h_2 writeByte(int b);

    h_2 n(long value);

    h_2 f(String string);
}
