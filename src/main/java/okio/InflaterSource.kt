package okio

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * A source that uses [Inflater] to decompress data read from another source.
 */
class InflaterSource(
  @JvmField val source: RealBufferedSource,
  @JvmField val inflater: Inflater,
) : Source {
  @JvmField var closed: Boolean = false

  /** Number of input bytes handed to [inflater] that have not yet been skipped in [source]. */
  @JvmField var pendingInputBytes = 0

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    // Loops until inflating yields bytes, the stream ends, or an error is thrown; a pass that only
    // consumed input tries again.
    while (true) {
      require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
      check(!closed) { "closed" }

      val bytesRead: Long
      try {
        bytesRead = readOrInflate(sink, byteCount)
      } catch (e: DataFormatException) {
        throw IOException(e)
      }
      if (bytesRead > 0L) return bytesRead

      // No more output can come after the stream end or without a dictionary, so report end of
      // data.
      if (inflater.finished() || inflater.needsDictionary()) return -1L
      // The inflater still wants input but upstream has none, so the compressed data is truncated.
      if (source.exhausted()) throw EOFException("source exhausted prematurely")
    }
  }

  /** Returns the number of bytes filled into `sink`. */
  @Throws(IOException::class, DataFormatException::class)
  private fun readOrInflate(
    sink: Buffer,
    byteCount: Long,
  ): Long {
    if (byteCount == 0L) return 0L

    // Prepare the buffer in the receiving sink.
    val s = sink.writableSegment(1)
    val toRead = minOf(byteCount, (Segment.SIZE - s.limit).toLong()).toInt()

    // If we need input, read it from the upstream source.
    // Then, decompress.
    // Finally, skip the input bytes the inflater consumed.
    refill()
    val bytesInflated = inflater.inflate(s.data, s.limit, toRead)
    releaseBytesAfterInflate()

    return if (bytesInflated > 0) {
      s.limit += bytesInflated
      sink.size += bytesInflated.toLong()
      bytesInflated.toLong()
    } else {
      // Nothing was written, so drop the empty segment; pop gives the next segment, or null if it
      // was the only one.
      if (s.pos == s.limit) {
        // The segment is empty, so it can be discarded immediately.
        sink.head = s.pop()
        SegmentPool.recycle(s)
      }
      0
    }
  }

  /**
   * Points the inflater at the head segment of the upstream source when the inflater needs input
   * and the source has bytes left.
   */
  @Throws(IOException::class)
  private fun refill() {
    if (!inflater.needsInput()) return

    // If there are compressed bytes in the upstream source, point the inflater at them.
    if (source.exhausted()) return

    val head = source.buffer.head!!

    pendingInputBytes = head.limit - head.pos
    inflater.setInput(head.data, head.pos, pendingInputBytes)
  }

  /** When done inflating some bytes, skip the consumed input in the source. */
  @Throws(IOException::class)
  private fun releaseBytesAfterInflate() {
    if (pendingInputBytes == 0) return
    // E.g. 100 bytes handed over with 30 still remaining: skip 70 and keep 30 pending, which the
    // inflater still points at.
    val toRelease = pendingInputBytes - inflater.remaining
    pendingInputBytes -= toRelease
    source.skip(toRelease.toLong())
  }

  @Throws(IOException::class)
  override fun close() {
    if (closed) return
    inflater.end()
    closed = true
    source.close()
  }

  override fun timeout(): Timeout = source.source.timeout()
}
