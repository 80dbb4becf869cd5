/*
 * Keeps one pair of fields, length and buffer, that mean different things depending on which
 * constructor ran. As a growable text buffer, append calls ensureCapacity before copying, toString
 * reads back the filled part when kind is 3, and release offers the array to CharArrayPool. As a
 * Transcoder, transform reads buffer as a compression format and length as the quality, so the
 * no-argument constructor is the one that sets it up for that role.
 */
package app.buffer

import android.graphics.Bitmap
import app.bytes.TextMoreValue
import app.load.LoadOptions
import app.pool.CharArrayPool
import app.resource.SpanClickListener
import app.transcode.Transcoder
import java.io.ByteArrayOutputStream
import java.util.Arrays

class PooledCharBuffer : Transcoder {
    var length: Int = 0
    var buffer: Any? = null
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(length: Int, kind: Int, value: Any?) : this(kind) {
        buffer = value
        this.length = length
    }

    /**
     * Sets up the transcoder role: JPEG at quality 100, both read back by transform.
     */
    constructor() {
        this.kind = 6

        buffer = Bitmap.CompressFormat.JPEG
        length = 100
    }

    constructor(config: Int, buf: Array<BodyFatUtils?>?) : this(0) {
        length = config
        buffer = buf
    }

    override fun toString(): String {
        // Kind 3 keeps its text in a char buffer filled up to length.
        when (kind) {
            3 -> return String(buffer as CharArray, 0, length)
            else -> return super.toString()
        }
    }

    /**
     * Grows to the larger of index + added and twice index, and also grows when the array is
     * exactly that long; e.g. index 10, added 3 and size 12 give a new size of 20.
     */
    fun ensureCapacity(index: Int, added: Int) {
        val len = index + added
        val buf = buffer as CharArray
        if (buf.size <= len) {
            val newLen = if (len < index * 2) index * 2 else len
            buffer = Arrays.copyOf(buf, newLen)
        }
    }

    /**
     * Empty input returns before the cast, so it never touches buffer in that case.
     */
    fun append(str: String) {
        val len = str.length
        if (len == 0) {
            return
        }
        ensureCapacity(length, len)
        val buffer = buffer as CharArray
        str.toCharArray(buffer, length, 0, str.length)
        length += len
    }

    // Hands the buffer back to the shared pool while the pool stays under its size limit.
    fun release() {
        val buf = buffer as CharArray
        synchronized(CharArrayPool.instance) {
            if (CharArrayPool.charsTotal + buf.size < CharArrayPool.maxCharsTotal) {
                CharArrayPool.charsTotal += buf.size
                val it = CharArrayPool.arrays
                it.addLast(buf)
            }
        }
    }

    /**
     * The source resource is recycled once its bytes are written, and the result wraps only the
     * compressed bytes.
     */
    override fun transform(resource: SpanClickListener, options: LoadOptions): SpanClickListener {
        val baos = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(buffer as Bitmap.CompressFormat, length, baos)
        resource.recycle()
        return TextMoreValue(baos.toByteArray())
    }
}
