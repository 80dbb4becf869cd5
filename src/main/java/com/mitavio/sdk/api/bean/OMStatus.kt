package com.mitavio.sdk.api.bean

/** Result of one ad load. */
enum class OMStatus {
    OM_SUCCESS,
    OM_FAIL
}
