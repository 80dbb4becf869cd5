/*
 * A plain record holding an app's label, icon and package name.
 */
package app.music

import android.graphics.drawable.Drawable

data class AppInfo(
    val label: String,
    val icon: Drawable,
    val packageName: String
)
