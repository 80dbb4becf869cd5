/*
 * Holds a notification builder with its push type and time; isAddGroup and sortTime default to
 * false and 0.
 */
package notification

import androidx.core.app.NotificationCompat
import com.draratia.model.PushType

data class NotificationBean(
    val builder: NotificationCompat.Builder,
    val pushType: PushType,
    val time: Long,
    var isAddGroup: Boolean = false,
    val sortTime: Long = 0L
)
