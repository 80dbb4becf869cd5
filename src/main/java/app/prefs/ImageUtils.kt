/*
 * Bitmap helpers for rounded-corner cropping, cropping to a camera preview's visible area, and
 * fitting or scaling to a size. They also probe whether a region decoder can read a URI, and write
 * bitmaps as PNG or JPEG to app files, the cache, the media gallery or a FileProvider URI. The
 * methods are independent and keep no state between calls. They handle failure differently: some
 * return null, some only print the stack trace, and checkRegionDecoder and saveToCacheUri let
 * IOException reach the caller.
 */
package app.prefs

import android.util.Log
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.camera.view.PreviewView
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import com.frame.work.ext.util.LogUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max
import kotlin.math.min

object ImageUtils {


    /**
     * 圆角图片
     */
    fun makeRoundedBitmap(
        bitmap: Bitmap,
        outputX: Int,
        outputY: Int,
        upLeft: Int,
        downLeft: Int
    ): Bitmap? {
        // The target size starts as the requested output. The two checks below shrink it to the
        // source's size on one axis when the request exceeds it, keeping the requested aspect
        // ratio.
        try {
            var targetWidth = outputX
            var targetHeight = outputY
            // Example: a 400x300 source asked for 800x400 is landscape and too narrow, so the
            // target becomes 400 wide and 400 / (800/400) = 200 high.
            if (outputX > bitmap.width &&
                bitmap.width > bitmap.height
            ) {
                targetWidth = bitmap.width
                targetHeight = (targetWidth / (outputX.toFloat() / outputY)).toInt()
            }

            // The same rule applies to a portrait source that is too short: height becomes the
            // source height and width follows the requested ratio. A square source matches neither
            // check.
            if (outputY > bitmap.height &&
                bitmap.width < bitmap.height
            ) {
                targetHeight = bitmap.height
                targetWidth = (outputX.toFloat() / outputY * targetHeight).toInt()
            }

            // The larger ratio makes the source cover the target on both axes; for a 400x300
            // source and a 400x200 target, max(1.0, 0.67) = 1, so no resize happens.
            val ratio = max(
                (targetWidth.toFloat() / bitmap.width),
                (targetHeight.toFloat() / bitmap.height)
            )
            val scaledWidth = (ratio * bitmap.width).toInt()
            val scaledHeight = (ratio * bitmap.height).toInt()
            val b = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)

            // The crop is centred horizontally but anchored at the top, so extra height is cut
            // from the bottom; minOf keeps the region inside the scaled bitmap after Int
            // truncation.
            val dstLeft = max(0, (b.width - targetWidth) / 2)
            val dstTop = max(0, 0)

            val scaledSrcBmp = Bitmap.createBitmap(
                b, dstLeft, dstTop,
                minOf(targetWidth, b.width - dstLeft),
                minOf(targetHeight, b.height - dstTop)
            )
            // Only a new scaled copy is recycled, never the caller's bitmap.
            if (b !== bitmap) {
                b.recycle()
            }

            val output = Bitmap.createBitmap(
                targetWidth,
                targetHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output)

            val paint = Paint()
            paint.setAntiAlias(true)
            paint.setDither(true)

            // CLAMP repeats edge pixels if the crop came out smaller than the target.
            val shader = BitmapShader(
                scaledSrcBmp,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
            )
            paint.setShader(shader)

            val path = Path()
            // Radii go in pairs clockwise from top-left, so upLeft rounds both top corners and
            // downLeft rounds both bottom corners.
            path.addRoundRect(
                RectF(
                    0.0f,
                    0.0f,
                    targetWidth.toFloat(),
                    targetHeight.toFloat()
                ),
                floatArrayOf(
                    upLeft.toFloat(),
                    upLeft.toFloat(),
                    upLeft.toFloat(),
                    upLeft.toFloat(),
                    downLeft.toFloat(),
                    downLeft.toFloat(),
                    downLeft.toFloat(),
                    downLeft.toFloat()
                ),
                Path.Direction.CW
            )
            canvas.drawPath(path, paint)
            return output
        } catch (e: Exception) {
            // Any failure, such as a zero-sized target rejected by bitmap creation, returns null
            // instead of throwing.
            return null
        }
    }

    /**
     * Maps a crop rectangle given in preview-view pixels onto the bitmap by scaling each axis by
     * bitmap size over view size, treating the bitmap as stretched exactly across the view.
     * Example: view 1000x2000, bitmap 500x1000, crop 400x600 at left 100, top 200 gives a 200x300
     * region at (50, 100). No clamping is done, so a mapped region outside the bitmap makes
     * createBitmap throw.
     */
    fun cropToPreview(
        bitmap: Bitmap,
        previewView: PreviewView,
        cropWidth: Float,
        cropHeight: Float,
        top: Float,
        left: Float
    ): Bitmap {
        // 计算裁剪区域在Bitmap上的位置和尺寸
        val scaleX = cropWidth * 1f / previewView.width
        val scaleY = cropHeight * 1f / previewView.height

        val bitmapCropWidth = (bitmap.width * scaleX).toInt()
        val bitmapCropHeight = (bitmap.height * scaleY).toInt()

        val bitmapLeft = (left * 1f * bitmap.width / previewView.width).toInt()
        val bitmapTop = (top * 1f * bitmap.height / previewView.height).toInt()

        // 创建裁剪后的Bitmap
        return Bitmap.createBitmap(
            bitmap,
            bitmapLeft,
            bitmapTop,
            bitmapCropWidth,
            bitmapCropHeight
        )
    }


    fun fitToSize(src: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = src.width
        val height = src.height

        var scale: Float
        var dx = 0f
        val dy = 0f

        // 判断源图像的宽高比与新图像的宽高比
        if (width * newHeight > newWidth * height) {
            // The cross-multiplied test is true when the source is wider than the target. The
            // source is then fitted to the height and centred, so dx is negative and both sides
            // are cut; e.g. 400x200 into 100x100 gives scale 0.5, drawn width 200, dx -50.
            scale = newHeight.toFloat() / height
            dx = (newWidth - width * scale) * 0.5f
        } else {
            // A taller or equal source is fitted to the width with no offset, so the image is
            // top-aligned and extra height falls off the bottom.
            scale = newWidth.toFloat() / width
            // 不需要垂直居中
        }

        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate(dx, dy)

        val newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)

        canvas.drawBitmap(src, matrix, paint)
        return newBitmap
    }


    /**
     * Returns normally only if a BitmapRegionDecoder can be built from the URI's content; the
     * decoder itself is not kept.
     */
    fun checkRegionDecoder(context: Application, uri: Uri) {
        var inputStream: InputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                val decoder = BitmapRegionDecoder.newInstance(inputStream, false)
            } else {
                throw IOException("Unable to open input stream for URI: " + uri)
            }
        } catch (e: IOException) {
            // A null stream and any IOException from opening or decoding both surface as one
            // IOException with this prefix; the null-stream case is wrapped twice.
            throw IOException("Failed to create BitmapRegionDecoder: " + e.message, e)
        } finally {
            // Closing always runs, and close errors are swallowed, leaving any exception from the
            // try to propagate.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                }
            }
        }
    }


    /**
     * 保存分享图片
     */
    fun saveShareableImage(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        // 使用外部应用专属目录
        val directory = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "shared_images"
        )

        // 创建目录
        if (!directory.exists()) {
            directory.mkdirs()
        }

        // The name is not made unique here: saving the same fileName twice overwrites the earlier
        // file, since FileOutputStream truncates it.
        val uniqueFileName = fileName + ".png"

        // 创建分享图片的文件
        val file = File(directory, uniqueFileName)

        try {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // 使用FileProvideruri
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider", file
        )
    }


    /**
     * The width argument is passed straight through as the JPEG quality, which compress expects in
     * the range 0 to 100. Failures are only printed, so callers get no signal.
     */
    fun saveJpeg(width: Int, bitmap: Bitmap, filePath: String) {
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(File(filePath))
            bitmap.compress(Bitmap.CompressFormat.JPEG, width, outputStream)
            outputStream.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            outputStream?.close()
        }
    }

    /**
     * Encodes into memory first so the size can be checked before anything touches the file; the
     * file is written once with the final bytes.
     */
    fun compressAndSaveJpeg(bitmap: Bitmap, filePath: String) {
        try {
            val outputStream = ByteArrayOutputStream()

            // 初始尝试以100%质量压缩
            var quality = 100
            // Quality then steps 100, 90, 80, 70, 60, 50 and stops there even if the result is
            // still over 1 MB.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

            // 如果初始压缩后仍大于1MB，逐步降低质量
            while (outputStream.size() > 1024f * 1024f && quality > 50) {
                // reset empties the buffer so each pass measures only the new encoding.
                outputStream.reset()
                quality -= 10 // 每次降低10%的质量
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            }

            // 如果降低质量后仍大于1MB，继续调整分辨率
            if (outputStream.size() > 1024 * 1024) {
                // Reaching here means the quality loop ended at quality 50, which the rescaling
                // reuses. Its loop runs only above 1.5 MB, so output between 1 and 1.5 MB keeps
                // full resolution.
                var width: Int = bitmap.width
                var height: Int = bitmap.height

                // 不断减少分辨率，直到图片大小不超过1.5MB
                while (outputStream.size() > 1024 * 1024 * 1.5) {
                    // Each pass halves the previous dimensions but rescales the original bitmap,
                    // e.g. 4000x3000 to 2000x1500, then 1000x750, with each side floored at 50.
                    width = width / 2
                    if (width < 50) width = 50 // 避免宽度过小
                    height = height / 2
                    if (height < 50) height = 50 // 避免高度过小
                    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

                    // 重新尝试压缩
                    outputStream.reset()
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                }
            }

            // 将最终的字节数据写入文件
            val file = File(filePath)
            FileOutputStream(file).use { fileOutputStream ->
                fileOutputStream.write(outputStream.toByteArray())
                fileOutputStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * On Android 10 and later, inserts a MediaStore image row under Pictures and writes through
     * its stream. Earlier versions write displayName.png straight into the public Pictures
     * directory. Only IOException is caught, and both success and failure are reported through
     * LogUtil.
     */
    fun saveToGallery(context: Context, bitmap: Bitmap, displayName: String) {
        val outputStream: OutputStream?

        try {
            outputStream =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = context.contentResolver
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES
                    )

                    val imageUri = resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )

                    if (imageUri != null) {
                        resolver.openOutputStream(imageUri)
                    } else {
                        // A null insert result is turned into an IOException so it lands in the
                        // catch below.
                        throw IOException("Failed to create new MediaStore record.")
                    }
                } else {
                    // 对于低于Android 10的版本，直接访问外部存储路径
                    val imagesDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val image = File(imagesDir, "$displayName.png")
                    FileOutputStream(image)
                }

            // 将Bitmap写入OutputStream
            // The stream is closed whether or not writing succeeds.
            outputStream!!.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }

            LogUtil.log(Log.ASSERT, "Image saved to gallery", null, false)
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.log(Log.ASSERT, "Failed to save image", null, false)
        }
    }


    /**
     * 保存到缓存目录
     */
    @Throws(IOException::class)
    fun saveToCacheUri(context: Context, image: Bitmap): Uri? {
        // 定义缓存目录存储路径
        val storeDir = File(context.cacheDir, "images")
        // Every call empties cache/images first, so only the newest image remains and files behind
        // URIs from earlier calls are gone.
        storeDir.mkdirs()
        // 清空之前保存的图片
        FileUtils.deleteAllInDir(storeDir)

        // The file is named with a millisecond timestamp; an IOException from writing is not
        // caught and reaches the caller.
        val file = File(storeDir, "${System.currentTimeMillis()}.png")

        FileOutputStream(file).use { out ->
            image.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }

        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider", file
        )
    }


    /**
     * 保持比例缩放至指定最大边长
     *
     * @param bitmap     原始位图
     * @param maxWidth   最大宽度
     * @param maxHeight  最大高度
     * @return 缩放后的位图
     */
    fun scaleToBounds(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // 计算缩放比例
        val ratio = min(
            maxWidth.toFloat() / width,
            maxHeight.toFloat() / height
        )

        // 计算新尺寸
        val newWidth = (width * ratio).toInt()
        // The smaller ratio fits the whole image inside the box, scaling up as well as down.
        // Examples: 4000x3000 in 1000x1000 gives ratio 0.25 and 1000x750; 100x50 gives ratio 10
        // and 1000x500. Truncation can yield 0 for very thin images, which createScaledBitmap
        // rejects.
        val newHeight = (height * ratio).toInt()

        // 创建缩放后的bitmap
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }
}
