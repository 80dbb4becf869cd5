/*
 * Holds the result string Gson reads from a feedback response.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class VideoFeedbackResp(@field:SerializedName("result") val result:String){
}
