/*
 * Holds the content for one notification: title, text, icon, up to two buttons and an optional
 * cover image.
 */
package notification

import android.graphics.Bitmap

data class NotificationData(
    val title: String,
    val content: CharSequence,
    val btnAction1: BtnAction?,
    val btnAction2: BtnAction? = null,
    val icon: Int,
    val cover: Bitmap? = null
)
