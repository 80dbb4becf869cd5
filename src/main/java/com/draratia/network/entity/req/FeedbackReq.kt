/*
 * Holds feedback text plus an email address, both required and non-null.
 */
package com.draratia.network.entity.req

data class FeedbackReq(
    val content: String,
    val email: String
)
