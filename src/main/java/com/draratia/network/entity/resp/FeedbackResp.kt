package com.draratia.network.entity.resp

import json.JsonKey

/**
 * The "content" field maps to the property result, so searches for the JSON key won't find this
 * name.
 */
data class FeedbackResp(
    @JsonKey("content")
    var result: String,
)
