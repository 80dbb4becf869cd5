package com.draratia.ui.widget

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import com.isseiaoki.simplecropview.CropImageView
import io.reactivex.subjects.PublishSubject

/**
 * The crop view of the scan-from-file screen: simplecropview's CropImageView that also reports
 * every touch on touchSubject (the screen re-crops after the frame moves) and keeps the fields its
 * loader fills in: the source Uri, its EXIF rotation, the output size limits and the decoded input
 * size. Load results are posted on uiHandler.
 */
class CustomCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : CropImageView(context, attrs, defStyle) {

    /** Every touch event the view receives, after the frame has handled it. */
    val touchSubject: PublishSubject<MotionEvent> = PublishSubject.create()

    var sourceUri: Uri? = null

    /** Rotation in degrees read from the source's EXIF orientation (0, 90, 180 or 270). */
    var exifRotation: Int = 0

    /** Largest side of the loaded picture; 0 leaves it to the texture size. */
    var outputMaxWidth: Int = 0
    var outputMaxHeight: Int = 0

    /** Size of the picture as decoded from the source. */
    var inputImageWidth: Int = 0
    var inputImageHeight: Int = 0

    val uiHandler: Handler = Handler(Looper.getMainLooper())

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(event)
        if (handled) {
            touchSubject.onNext(event)
        }
        return handled
    }
}
