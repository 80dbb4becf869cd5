package okio

import java.io.File
import okio.internal.f

/**
 * A hierarchical address to identify a file-system resource such as a file or directory.
 */
class Path(@JvmField val bytes: ByteString) : Comparable<Path> {

  /**
   * Returns a path constructed from resolving [child] against this base path. If [child] has a
   * root or a volume letter then it is returned as the result.
   */
  fun resolve(child: String): Path {
    val buffer = Buffer()
    buffer.writeUtf8(child)
    var other = f.b(buffer, false)
    // Only a child with no root and no volume letter is joined; any other child is returned
    // unchanged.
    if (other.bytes.rootLength() == -1 && other.volumeLetter() == null) {
      // Uses DIRECTORY_SEPARATOR only when both lookups return null.
      val separator = f.a(this) ?: f.a(other) ?: f.d(DIRECTORY_SEPARATOR)
      val result = Buffer()
      result.write(bytes)
      // An empty base gets no separator, so the result is just the child.
      if (result.size > 0L) {
        result.write(separator)
      }
      result.write(other.bytes)
      other = f.b(result, false)
    }
    return other
  }

  /**
   * Returns the Windows volume letter of this path, like `C` for `C:`, or null if it has none.
   */
  fun volumeLetter(): Char? {
    if (bytes.indexOf(f.a) != -1) return null

    // Needs at least two bytes: "C:" gives 'C', while "1:" gives null.
    if (bytes.size >= 2 && bytes[1] == ':'.code.toByte()) {
      val letter = bytes[0].toInt().toChar()
      if (letter.isValidDriveChar()) return letter
    }
    return null
  }

  override fun compareTo(other: Path): Int = bytes.compareTo(other.bytes)

  override fun equals(other: Any?): Boolean = other is Path && other.bytes == bytes

  override fun hashCode(): Int = bytes.hashCode()

  override fun toString(): String = bytes.utf8()

  companion object {
    /** The platform string that separates path segments. */
    @JvmField
    val DIRECTORY_SEPARATOR: String = File.separator
  }
}

private fun Char.isValidDriveChar() = this in 'a'..'z' || this in 'A'..'Z'

/**
 * Returns the length of the root of this path: `/`, `\`, a UNC prefix like `\\host` or a drive
 * like `C:\`. Returns -1 if the path has no root.
 */
private fun ByteString.rootLength(): Int {
  if (size == 0) return -1
  if (this[0] == '/'.code.toByte()) return 1
  if (this[0] == '\\'.code.toByte()) {
    if (size > 2 && this[1] == '\\'.code.toByte()) {
      // UNC path: the root ends at the next backslash.
      val nextSlash = indexOf(f.b, 2)
      // Without another match the whole path is the root.
      return if (nextSlash == -1) size else nextSlash
    }
    return 1
  }
  // A drive root needs three bytes, so "C:" alone returns -1.
  if (size > 2 && this[1] == ':'.code.toByte() && this[2] == '\\'.code.toByte() &&
    this[0].toInt().toChar().isValidDriveChar()
  ) {
    return 3
  }
  return -1
}
