/*
 * Holds a plan push's title, description and image URL, plus a softly held bitmap.
 */
package com.draratia.business.customplan.model

import android.graphics.Bitmap
import java.lang.ref.SoftReference

data class PlanPushData(val title:String, val desc:String, val imgUrl:String) {
    var imageBmp: SoftReference<Bitmap>? = null
}
