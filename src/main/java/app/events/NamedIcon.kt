/*
 * Pairs a name with an optional Drawable and an optional Bitmap.
 */
package app.events

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class NamedIcon(val name: String, val icon: Drawable?, val bitmap: Bitmap?)
