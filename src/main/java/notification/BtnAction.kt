/*
 * Pairs a button label with the optional PendingIntent it fires.
 */
package notification

import android.app.PendingIntent

data class BtnAction(val btn: String, val pendingIntent: PendingIntent?)
