package com.draratia.business.pribenia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/**
 * Draws the view's whole content (a scroll view's child at full height) into a bitmap on a white
 * background, once the view is laid out, and hands it to [onReady].
 */
fun View.snapshot(onReady: (Bitmap) -> Unit) {
    post {
        val content = if (this is ViewGroup && childCount > 0) getChildAt(0) else this
        val width = content.width.coerceAtLeast(1)
        val height = content.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        content.draw(canvas)
        onReady(bitmap)
    }
}

/** Scales a share image down to at most 1080 pixels wide; null when the bitmap is empty. */
fun compressBitmap(bitmap: Bitmap): Bitmap? {
    if (bitmap.width <= 0 || bitmap.height <= 0) return null
    if (bitmap.width <= 1080) return bitmap
    val height = bitmap.height * 1080 / bitmap.width
    return Bitmap.createScaledBitmap(bitmap, 1080, height.coerceAtLeast(1), true)
}
