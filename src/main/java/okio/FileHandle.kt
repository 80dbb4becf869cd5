package okio

import java.io.Closeable
import java.io.IOException
import java.io.RandomAccessFile

/**
 * Provides access to a file.
 *
 * Instances of this class are thread-safe: each method call acquires its own lock.
 */
class FileHandle(
  @JvmField val randomAccessFile: RandomAccessFile,
) : Closeable {

  @JvmField var closed: Boolean = false

  /**
   * Number of sources opened on this handle. While it is not zero, [close] leaves the file open.
   */
  @JvmField var openStreamCount: Int = 0

  @Throws(IOException::class)
  override fun close() {
    synchronized(this) {
      if (closed) return
      closed = true

      // Open sources keep the file open; closed is still set, so new sources and size calls fail.
      if (openStreamCount != 0) return
    }

    // Runs outside the first lock and takes its own.
    protectedClose()
  }

  @Throws(IOException::class)
  fun size(): Long {
    synchronized(this) {
      check(!closed) { "closed" }
    }
    return protectedSize()
  }

  @Throws(IOException::class)
  private fun protectedSize(): Long {
    synchronized(this) {
      return randomAccessFile.length()
    }
  }

  fun source(fileOffset: Long): k {
    synchronized(this) {
      check(!closed) { "closed" }
      // Counted under the same lock as the closed check, so close cannot miss this source.
      openStreamCount++
    }
    return k(this, fileOffset)
  }

  @Throws(IOException::class)
  private fun protectedClose() {
    synchronized(this) {
      randomAccessFile.close()
    }
  }
}
