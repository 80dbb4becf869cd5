/*
 * Read-side interface extending g0_2 and ReadableByteChannel; D() and B() declare EOFException,
 * and I(Options) maps an Options list to an int.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface i extends g0_2, ReadableByteChannel {
    long E(g sink);

    InputStream H();

    g getBuffer();

    byte[] C();

    ByteString G();

    long D() throws EOFException;

    String F(Charset charset);

    String B() throws EOFException;

    boolean A(long byteCount);

    int I(Options options);

    c0_2 peek();

    g z();
}
