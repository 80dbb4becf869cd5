package com.draratia.network.entity.resp

import serialization.JsonKey

/**
 * Holds only the "result" string the server returns for feedback.
 */
data class VideoFeedbackResp(@field:JsonKey("result") val result:String){
}
