package cropkit

import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.Closeable
import java.io.InputStream

/**
 * File and bitmap helpers of the crop view's source loading (app.support.Callback, type 10): the
 * file path behind a content URI, and the sample size that fits an image into the requested size.
 * [calculateInSampleSize] keeps the source's full size in [inputImageWidth]/[inputImageHeight].
 */
object CoroutineUtil {
    @JvmField
    var inputImageWidth = 0

    @JvmField
    var inputImageHeight = 0

    /** The "_data" column (the file path) of the first row [uri] gives, or null. */
    @JvmStatic
    fun queryDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) return null
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
            }
        } catch (e: Exception) {
        } finally {
            cursor?.close()
        }
        return null
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Throwable) {
        }
    }

    /** The power of two by which the image at [uri] is scaled down so neither side exceeds [requestSize]. */
    @JvmStatic
    fun calculateInSampleSize(context: Context, uri: Uri, requestSize: Int): Int {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        var input: InputStream? = null
        try {
            input = context.contentResolver.openInputStream(uri)
            BitmapFactory.decodeStream(input, null, options)
        } catch (e: Exception) {
        } finally {
            closeQuietly(input)
        }
        inputImageWidth = options.outWidth
        inputImageHeight = options.outHeight
        var sampleSize = 1
        while (requestSize > 0 && (options.outWidth / sampleSize > requestSize || options.outHeight / sampleSize > requestSize)) {
            sampleSize *= 2
        }
        return sampleSize
    }
}
