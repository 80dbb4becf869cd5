/*
 * Closeable interface with read(sink, byteCount) returning a long, plus timeout().
 */
package okio;

import java.io.Closeable;

public interface g0_2 extends Closeable {
    long read(g sink, long byteCount);

    i0_2 timeout();
}
