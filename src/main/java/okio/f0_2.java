package okio;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Closeable, Flushable interface that redeclares close and flush without checked exceptions, plus
 * timeout() and g(source, byteCount).
 */
public interface f0_2 extends Closeable, Flushable {
    i0_2 timeout();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();

    void g(g source, long byteCount);
}
